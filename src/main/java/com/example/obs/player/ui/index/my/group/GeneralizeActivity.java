/*
 * Shows a shareable promotion card for one invitation code and lets the user save the card as a
 * JPEG in the device's camera folder or copy its share text. The card shows a background image, a
 * QR image, the code, download text and titles. The starting row comes from an intent extra and is
 * stored as the GroupViewModel selection. changeRowsBean redraws the card and posts the row on
 * EventBus whenever the selection changes. Tapping the code area loads the code list, and the
 * codeList observer opens a picker whose choice runs changeRowsBean again. Saving draws the card
 * to a bitmap, writes it, then posts a message whose handler closes the progress dialog and shows
 * mSaveMessage.
 */
package com.example.obs.player.ui.index.my.group;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.ActivityGeneralizeBinding;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class GeneralizeActivity extends PlayerActivity implements View.OnClickListener{
    private ActivityGeneralizeBinding binding;
    private GroupViewModel viewModel;
    /**
     * Row currently shown on the card, set from the intent and replaced on each pick in the
     * dialog; the copy button does nothing while it is null.
     */
    private CodeEntity.RowsBean rowsBean;
    private Handler handler;
    // 系统相册-选择图片返回码
    private final int GALLERY1REQUESTCODE = 220;
    // 系统相机返回码
    private final int OPENCAMERAREQUESTCODE = 200;
    //添加邀请码成功
    private final int ADDCODE_OK = 102;
    // 相机拍照得到的图片的存储位置
    private File cameraImageSavePath = null;

    // 保存裁剪成功后的图片存储位置
    private File cropImageSavePath = null;
    /**
     * Picker from the latest successful list load; null until one arrives, and dismissed when a
     * code added from it triggers a reload.
     */
    private ButtonCodeListDialogFragment dialogFragment;
    private CodeEntity codeEntity;

    private static Bitmap mBitmap;
    // 保存信息
    private static String mSaveMessage = ResourceUtils.getInstance().getString(R.string.fail);
    private static String filePath;
    // 弹出匡
    private static ProgressDialog mSaveDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generalize);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

        // The extra may be absent, giving null; the view model still receives it, and the card
        // stays unfilled because changeRowsBean is skipped below.
        rowsBean = (CodeEntity.RowsBean) getIntent().getSerializableExtra("CodeEntity");
        viewModel.setSelect(rowsBean);
        handler=new Handler();
        binding.save.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        // Each tap requests the list with the argument "5" and attaches codeList, whose first
        // non-LOADING success builds a new picker dialog.
        binding.constraintLayout2.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
                viewModel.codeList(null,"5").observe(GeneralizeActivity.this,codeList);
            }

            @Override
            protected void onMoreErrorClick() {

            }
        });
        binding.btnBack.setOnClickListener(this);
        if (rowsBean!=null){
            changeRowsBean(rowsBean);
        }
        // A refused permission finishes the activity (see checkPermission); initFile then prepares
        // the temporary files.
        checkPermission();
        initFile();
    }

    /**
     * Redraws every card field from one row and makes that row the current rowsBean; tvInviteCode
     * and textView82 both show the invite code, and the EventBus post lets other subscribers
     * follow the selection.
     */
    private void changeRowsBean(CodeEntity.RowsBean rows){
        GlideUtils.load(rows.getBgmUrl(),binding.imageView28);
        GlideUtils.load(rows.getQcUrl(),binding.imgQcCode);
        binding.tvInviteCode.setText(rows.getInviteCode());
        EventBus.getDefault().post(rows);
        binding.textView82.setText(rows.getInviteCode());
        binding.tvInviteUrl.setText(rows.getDownloadText());
        binding.tvShareTitle.setText(rows.getBigTile());
        binding.textView1.setText(rows.getSmallTile());
        rowsBean=rows;
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                try {
                    String rightPhoto = ResourceUtils.getInstance().getString(R.string.save_picture);
                    String pleaseWait = ResourceUtils.getInstance().getString(R.string.format_pictures_being_saved_wait);
                    mSaveDialog = ProgressDialog.show(
                            getContext(), rightPhoto, pleaseWait, true);
                    View view = binding.clQrPic;
                    // The save runs synchronously inside the click; saveSharePic renders
                    // binding.clQrPic at its current size.
                    Bitmap bitmap = saveSharePic(view);
                    saveFile(bitmap);
                    // Reached only when saveFile returns; an IOException instead stores the
                    // permissions hint, and in both cases the message below closes the dialog and
                    // toasts the text.
                    mSaveMessage = ResourceUtils.getInstance().getString(R.string.format_picture_saved_success);
                } catch (IOException e) {
                    mSaveMessage = ResourceUtils.getInstance().getString(R.string.fail_save_check_permissions);
                    e.printStackTrace();
                }
                // Posting defers closing the dialog and the toast to a later pass of the main loop
                // instead of doing it inline.
                messageHandler.sendMessage(messageHandler.obtainMessage());
                break;
            case R.id.copy:
                if (rowsBean == null) {
                    break;
                }
                copyText(rowsBean.getShareText());
                showToast(ResourceUtils.getInstance().getString(R.string.copied_link));
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
    /**
     * Asks for external storage write and read together; success does nothing, and failure
     * finishes the activity whatever needGoSetting says.
     */
    public void checkPermission() {
        checkPermissionAndRequest(
                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE },
                new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                    }

                    @Override
                    public void requestFailed(boolean needGoSetting) {
                        GeneralizeActivity.this.finish();
                    }
                });
    }
    /**
     * 保存某一个View界面
     */
    private Bitmap saveSharePic(View v) {
        if (v == null) {
            return null;
        }
        // Re-measures and lays the view out at its current width and height with EXACTLY specs,
        // then copies a bitmap of the measured size from the drawing cache; for example, a
        // 720×1280 view gives a 720×1280 bitmap.
        v.setDrawingCacheEnabled(true);
        // 固定写法
        v.buildDrawingCache();
        v.measure(View.MeasureSpec.makeMeasureSpec(
                v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec
                .makeMeasureSpec(v.getHeight(),
                        View.MeasureSpec.EXACTLY));
        // getX and getY are the view's position in its parent, so the layout call keeps it in
        // place.
        v.layout((int) v.getX(), (int) v.getY(),
                (int) v.getX() + v.getMeasuredWidth(), (int) v.getY()
                        + v.getMeasuredHeight());
        // Taken before destroyDrawingCache below releases the cache.
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache(), 0, 0,
                v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap saveBitmap;
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        saveBitmap = b;
        return saveBitmap;
    }

    // 拷贝分享文字
    private void copyText(String rules) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; pasting apps receive the share text.
        ClipData clip = ClipData.newPlainText("Label", rules);
        clipboardManager.setPrimaryClip(clip);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GALLERY1REQUESTCODE://选择相册
                // A file URI gives its last path segment as the path, and a content URI gives the
                // MediaStore DATA column of its first row. An empty or null cursor leaves path
                // null, and then nothing is passed on; otherwise zipFile gets the file half a
                // second later.
                handler.postDelayed(() -> {
                    Uri uri = data.getData();
                    String scheme = uri.getScheme();
                    String path = null;
                    switch (scheme) {
                        case ContentResolver.SCHEME_FILE:
                            path = uri.getLastPathSegment();
                            break;
                        case ContentResolver.SCHEME_CONTENT:
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                            if (cursor != null && cursor.getCount() != 0) {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                                path = cursor.getString(columnIndex);
                            }
                            if (cursor != null)
                                cursor.close();
                            break;
                    }
                    if (path != null)
                        zipFile(new File(path));
                }, 500);
                break;
            case OPENCAMERAREQUESTCODE://打开相机
                // The camera writes into cameraImageSavePath, which initFile prepared.
                handler.postDelayed(() -> zipFile(cameraImageSavePath), 500);
                break;
            // Requests with this code start only from the list dialog's add button, but
            // dialogFragment is null if the activity was recreated meanwhile. The old dialog is
            // closed when known, and a fresh list builds a new one.
            case ADDCODE_OK://返回邀请码列表
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                showLoadToast(ResourceUtils.getInstance().getString(R.string.loading_2));
                viewModel.codeList(null,"5").observe(GeneralizeActivity.this, codeList);
                break;
        }
    }
    private void zipFile(File path){
    }
    /**
     * Ignores LOADING updates; any other status hides the loading toast, and only a success builds
     * the picker from the rows, the current selection and the view model. Its add button starts
     * AddCodeActivity for ADDCODE_OK. Picking a row closes the dialog, stores the row as the
     * selection and redraws the card.
     */
    private Observer<WebResponse<CodeEntity>> codeList=new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> codeEntityWebResponse) {
            if (codeEntityWebResponse.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (codeEntityWebResponse.isSuccess()) {
                codeEntity=codeEntityWebResponse.getBody();
                dialogFragment = new ButtonCodeListDialogFragment(getContext());
                dialogFragment.setBankList(codeEntity.getRows());
                dialogFragment.setBankSelect(viewModel.getSelect());
                dialogFragment.setViewModel(viewModel);
                dialogFragment.setAddCode(v-> startActivityForResult(new Intent(getContext(), AddCodeActivity.class),ADDCODE_OK));
                dialogFragment.setOnBankSelectListener((fragment, item) -> {
                    fragment.dismiss();
                    binding.textView82.setText(item.getInviteCode());
                    viewModel.setSelect(item);
                    changeRowsBean(item);
                    // changeRowsBean has already passed the empty URL to GlideUtils; this clears
                    // the background image explicitly.
                    if (item.getBgmUrl().length()==0){
                        binding.imageView28.setImageDrawable(null);
                    }

                });
                dialogFragment.show(getSupportFragmentManager(), "");
            }
        }
    };
    /**
     * Uploads an image under the selected code's invite code. Once the status is no longer
     * LOADING, it hides the loading toast and deletes the local file whatever the outcome. On
     * success, the view model's background URL and the selected row's QR and h URLs take the
     * server's values, and the new background is shown; on failure, the server message is toasted.
     */
    public void uploadFile( File file){
        viewModel.upImage(file,viewModel.getSelect().getInviteCode()).observe(GeneralizeActivity.this, response -> {
            if (response.getStatus()==Status.LOADING){
                return;
            }
            cancelLoadToast();
            file.delete();
            if (response.isSuccess()){
                viewModel.setFmUrl(response.getBody().getBgmUrl());
                viewModel.getSelect().setQcUrl(response.getBody().getQcUrl());
                viewModel.getSelect().sethUrl(response.getBody().gethUrl());
                GlideUtils.load(response.getBody().getBgmUrl(),binding.imageView28);
            }else {
                showToast(response.getMessage());
            }
        });
    }
    /**
     * createNewFile leaves files that already exist untouched; failures are only printed, and the
     * paths are kept either way.
     */
    private void initFile(){
        // 判断项目路径是否存在
        File dir = new File(FileManager.getAppFile().getPath()+"/tmp/");
        if(!dir.exists()) {
            dir.mkdirs();
        }
        // 初始化相机拍照保存图片地址
        cameraImageSavePath = new File(FileManager.getAppFile().getPath()+"/tmp/cameraPhoto.jpg");
        try {
            cameraImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 初始化截图保存图片地址
        cropImageSavePath = new File(FileManager.getAppFile().getPath()+"/tmp/cropPhoto.jpg");
        try {
            cropImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    // 保存文件到指定路径
    public void saveFile(Bitmap bm) throws IOException {
        // Files go to DCIM/Camera under the external storage root, with a random UUID name so each
        // save gets a new file instead of overwriting an earlier one.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        String fileName = UUID.randomUUID().toString()+ ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"+ fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.getParentFile().mkdirs();
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG at quality 80; the finally block closes the stream even if compress or flush
            // throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        getContext().sendBroadcast(intent);
    }
    /**
     * Built with no looper argument while the activity is constructed, so its messages run on the
     * main thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            showToast(mSaveMessage);
        }
    };

}
