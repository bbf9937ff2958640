/*
 * Lets the user attach a payment screenshot to a recharge order and then submit the order.
 * onCreate sets up the view model and a fixed temp JPEG with a Uri for it, and reads the order
 * fields from the launching extras. The user picks camera or gallery, and onActivityResult sends
 * either result to a crop that writes into that same temp file. The cropped file is then
 * compressed and uploaded, and the URL the server returns is kept in imgServerUrl. The finish
 * button submits the order only once imgServerUrl is non-empty. The order observer either opens
 * the result screen or, for code "3077", starts the verification flow that ends in
 * onVerifySuccess.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.SystemServiceHelper;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.SystemUtil;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.databinding.ActivityUploadScreenShotBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomGridPhotoDialogBuilder;

import java.io.File;
import java.io.IOException;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class UploadScreenShotActivity extends PlayerActivity {


    /**
     * Created in onCreate before init, because getData writes the amounts into it.
     */
    private RechargeFragmentViewModel mViewModel;
    /**
     * Output Uri given to the camera: a FileProvider content Uri on API 24 and above, a plain file
     * Uri below that.
     */
    private Uri coverUri = null;
    /**
     * One temp file serves as camera output, crop output, compression input and preview source, so
     * each new pick overwrites the last.
     */
    private File cameraImageSavePath = null;
    /**
     * The three request codes let onActivityResult tell gallery, camera and crop results apart, so
     * they must stay distinct.
     */
    private final int CROUP_PHOTOEQUESTCODE = 250;
    private final int GALLERY1REQUESTCODE = 220;
    private final int OPENCAMERAREQUESTCODE = 200;

    /**
     * getData fills only some of these; insideName, insideRemake and sysBankId are never assigned
     * here, so addRechargeOrderNew sends them as empty strings.
     */
    private String insideBankId = "", rechargeChannelNewId = "", insideName = "",
            usdtAddress = "", insideRemake = "", rechargeTypeNewId = "", rechargeType = "", sysBankId = "",
            amount = "", digitalAmount = "";

    /**
     * Server URL of the uploaded screenshot; it stays empty until an upload succeeds, and the
     * finish button checks it.
     */
    private String imgServerUrl = "";
    private ActivityUploadScreenShotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_screen_shot);
        // Must exist before init runs, because getData calls setMoney and setDigitalMoney on it.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);

        init();
    }

    /**
     * The permission request does not block the rest; its callbacks only toast on failure. getData
     * needs mViewModel, and initView needs binding from onCreate.
     */
    private void init() {
        checkPermission();
        initFile();
        getData();
        initView();
    }

    /**
     * Both the directory and the file are created up front so the camera and the crop have a
     * writable target. createNewFile on an existing file just returns false, and an IOException is
     * only logged.
     */
    private void initFile() {
        // 创建临时文件, 这个文件专门用来存放照相获得的图片
        // 创建路径
        File dirFile = new File(FileManager.getAppFile().getPath() + "/tmp/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        //创建文件
        cameraImageSavePath = new File(FileManager.getAppFile().getPath() + "/tmp/paymentCameraPhoto.jpg");
        try {
            cameraImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            coverUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraImageSavePath);
        } else {
            coverUri = Uri.fromFile(cameraImageSavePath);
        }
    }


    // 拿入参
    private void getData() {
        // Missing extras default to "", so a bare launch gives empty order fields rather than
        // nulls.
        rechargeChannelNewId = getExtras().getString("rechargeChannelNewId", "");
        usdtAddress = getExtras().getString("usdtAddress", "");

        rechargeTypeNewId = getExtras().getString("rechargeTypeNewId", "");
        rechargeType = getExtras().getString("rechargeType", "");
        amount = getExtras().getString("amount", "");
        digitalAmount = getExtras().getString("digitalAmount", "");

        // 保存金额
        mViewModel.setMoney(amount);
        mViewModel.setDigitalMoney(digitalAmount);
    }

    // 初始化视图
    private void initView() {
        // Starts in the no-image state, so delete and finish are disabled until an upload
        // succeeds.
        setUploadImgViewStatus(false);
        // 上传截图
        binding.btScreenShot.setOnClickListener(view -> {
            // noMoreClick swallows rapid repeat taps on each button.
            if (noMoreClick())
                return;
            showPictureDialog();
        });
        binding.btnDelete.setOnClickListener(view -> {
            if (noMoreClick())
                return;
            // Deleting only resets the views and disables finish; imgServerUrl keeps its last
            // value.
            setUploadImgViewStatus(false);
        });
        // 返回
        binding.btnLast.setOnClickListener(view -> {
            if (noMoreClick())
                return;
            toActivity(RechargeActivity.class);
            finish();
        });
        // 完成
        binding.btnFinish.setOnClickListener(view -> {
            if (noMoreClick())
                return;
            // Even with the button enabled, nothing is submitted without an uploaded URL.
            if (TextUtils.isEmpty(imgServerUrl)) {
                return;
            }
            addRechargeOrderNew();
        });
    }

    /**
     * 设置图片
     */
    private void setScreenShotImg(File file) {
        try {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
            // setImageBitmap(null) then shows an empty image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            binding.img.setImageBitmap(bitmap);
            setUploadImgViewStatus(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片状态
     */
    private void setUploadImgViewStatus(boolean isImg) {
        // true shows the preview and enables delete and finish; false brings back the upload
        // button and tip and hides the uploading tip.
        if (isImg) {
            binding.btScreenShot.setVisibility(View.GONE);
            binding.uploadScreenShotTipsTxt.setVisibility(View.GONE);
            binding.uploadingImgTipsTxt.setVisibility(View.GONE);
            binding.img.setVisibility(View.VISIBLE);

            binding.btnDelete.setEnabled(true);
            binding.btnFinish.setEnabled(true);

        } else {
            binding.btScreenShot.setVisibility(View.VISIBLE);
            binding.uploadScreenShotTipsTxt.setVisibility(View.VISIBLE);
            binding.uploadingImgTipsTxt.setVisibility(View.GONE);
            binding.img.setVisibility(View.GONE);

            binding.btnDelete.setEnabled(false);
            binding.btnFinish.setEnabled(false);
        }
    }

    /**
     * 选择图片来源对话框
     */
    private void showPictureDialog() {
        BottomSheetGridDialog bottomSheetGridDialog = new BottomGridPhotoDialogBuilder(this).setOnShareItemClickListener(new BottomGridPhotoDialogBuilder.OnPhotoItemClickListener() {
            @Override
            public void onCameraShareClick(BottomSheetGridDialog dialog) {
                SystemServiceHelper.openCamera(UploadScreenShotActivity.this, coverUri, OPENCAMERAREQUESTCODE);
                dialog.dismiss();
            }

            @Override
            public void onGalleryShareClick(BottomSheetGridDialog dialog) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                //打开一个具有选择图片功能的系统相册,并指定requestcode.
                startActivityForResult(intent, GALLERY1REQUESTCODE);
                dialog.dismiss();
            }

            @Override
            public void onCloseClick(BottomSheetGridDialog dialog) {
                dialog.dismiss();
            }
        }).build();
        bottomSheetGridDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        bottomSheetGridDialog.show();
    }

    /**
     * 压缩图片
     */
    private void compressPic(File file) {
        try {
            // Compressed output goes into the same tmp directory, which is recreated if it was
            // removed after initFile.
            File fileA = new File(FileManager.getAppFile().getPath() + "/tmp");
            if (!fileA.exists()) {
                if (!fileA.mkdirs()) {
                    fileA.mkdirs();
                }
            }
            // On success the compressed file, not the cropped original, is uploaded. Errors,
            // thrown or reported, show the same toast and leave the views unchanged.
            Luban.compress(file, fileA)
                    .setMaxSize(1000)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadFile(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showToast("存取被拒绝");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast("存取被拒绝");
        }
    }

    /**
     * 校验权限
     */
    public void checkPermission() {
        // Camera and both storage permissions are requested together. A refusal only shows a
        // toast; the buttons stay usable.
        checkPermissionAndRequest(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
            }

            @Override
            public void requestFailed(boolean permanentlyDenied) {
                String format = ResourceUtils.getInstance().getString(R.string.no_permission_can_not_next_step);
                showToast(format, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current image state as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GALLERY1REQUESTCODE:
                // Gallery source comes from the returned intent data, and the crop writes into the
                // temp file through a file Uri. Both source paths end with a CROUP_PHOTOEQUESTCODE
                // result.
                SystemServiceHelper.openImageCROP2(this, 500, 1000, data.getData(), Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case OPENCAMERAREQUESTCODE:
                // The camera path crops the file it just wrote through coverUri back into that
                // same file.
                SystemServiceHelper.openImageCROP2(this, 500, 1000, coverUri, Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case CROUP_PHOTOEQUESTCODE:
                handleImage();
                break;
        }
    }

    /**
     * @function：图片处理
     */
    private void handleImage() {
        // On MIUI, compression is delayed 500 ms with a Handler on the main thread; elsewhere it
        // starts at once.
        final Handler handler = new Handler();
        // MIUI特殊处理
        if (SystemUtil.isMIUI()) {
            handler.postDelayed(() -> compressPic(cameraImageSavePath), 500);
        } else {
            compressPic(cameraImageSavePath);
        }
    }


    /**
     * 上传压缩后的文件
     */
    private void uploadFile(File file) {
        // Shows the uploading tip and a loading toast. LOADING emissions are skipped, so only the
        // final result changes the views.
        binding.uploadingImgTipsTxt.setVisibility(View.VISIBLE);
        String str = ResourceUtils.getInstance().getString(R.string.uploading);
        showLoadToast(str);

        mViewModel.uploadFm(file).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                // The response body is stored as the screenshot URL, and the preview is decoded
                // from the local cropped temp file.
                imgServerUrl = response.getBody();
                cancelLoadToast();

                setScreenShotImg(cameraImageSavePath);
                setUploadImgViewStatus(true);
            } else {
                cancelLoadToast();
                showToast(response.getMessage());
                // On failure the screen returns to the no-image state, disabling finish.
                setUploadImgViewStatus(false);
            }
        });
    }


    private void addRechargeOrderNew() {
        showLoadToast();
        // Each tap adds another observation of a new LiveData, using the shared observer field
        // below.
        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType
                , sysBankId, imgServerUrl
        ).observe(this, addRechargeOrderNewBeanObserver);
    }

    /**
     * Shared handler for order responses. LOADING is ignored; any other status dismisses the
     * loading toast first.
     */
    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> rechargegnewBeanWebResponse) {
            if (rechargegnewBeanWebResponse.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            addRechargeOrderNewBean body = rechargegnewBeanWebResponse.getBody();

            // Only SUCCESS moves on to the result screen and closes this one. Any other status
            // shows the message, and code "3077" also opens the verification step.
            if (rechargegnewBeanWebResponse.getStatus() == Status.SUCCESS) {
                toActivity(RechargeResultActivity.class);
                finish();

            } else {
                if ("3077".equals(rechargegnewBeanWebResponse.getCode())) {
                    toVerifyCode();
                }
                showToast(rechargegnewBeanWebResponse.getMessage());
            }
        }
    };

    @Override
    protected void onVerifySuccess(String verifyCode) {
        mViewModel.rechargeVerifyCode(verifyCode).observe(this, rechargegnewBeanWebResponse -> {
            if (rechargegnewBeanWebResponse.getStatus() == Status.LOADING) {
                String str = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(str);
                return;
            }
            cancelLoadToast();
            if (rechargegnewBeanWebResponse.getStatus() != Status.SUCCESS) {
                showToast(rechargegnewBeanWebResponse.getMessage());
            }
        });
    }
}
