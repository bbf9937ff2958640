/*
 * Shows the user's profile and sends taps on each row to an editor or a phone page, reloading the
 * profile through the view model whenever the screen resumes. Real name, WeChat and QQ open the
 * single-field editor only while their shown value is empty, while the nickname can always be
 * edited. Changing the avatar is a chain of activity results: a permission check, a camera or
 * gallery choice, a crop into one fixed temp file, compression, an upload, then a profile update
 * with the upload's body and a reload. isEditHeadPortrait spans that chain so that onResume does
 * not reload partway through.
 */
package com.example.obs.player.ui.index;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.SystemServiceHelper;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.SystemUtil;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.databinding.ActivityUserDetailBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.phone.BindPhoneActivity1;
import com.example.obs.player.ui.index.my.phone.PhoneActivity1;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomGridPhotoDialogBuilder;

import java.io.File;
import java.io.IOException;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class UserDetailActivity extends PlayerActivity {

    private ActivityUserDetailBinding binding;
    private UserDetailViewModel viewModel;
    /**
     * coverUri and cameraImageSavePath point to the same temp file. The camera gets the URI form,
     * while the crop writes to the file form and compression reads from it.
     */
    private Uri coverUri = null;
    private File cameraImageSavePath = null;
    /**
     * The three request codes must differ, because onActivityResult chooses the next step of the
     * avatar chain by them alone.
     */
    private final int CROUP_PHOTOEQUESTCODE = 250;
    private final int GALLERY1REQUESTCODE = 220;
    private final int OPENCAMERAREQUESTCODE = 200;
    /**
     * True from choosing camera or gallery until the upload starts or the chain is abandoned.
     * While it is set, onResume skips its reload, which would otherwise run on each return from
     * the camera, gallery or crop screen.
     */
    private boolean isEditHeadPortrait = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(UserDetailViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        initEvent();
        // Asks for camera and storage access up front. Granting does nothing more, refusing only
        // shows a hint, and an avatar tap asks again.
        checkPermission(new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {

            }

            @Override
            public void requestFailed(boolean neverAsk) {
                String promptStr = ResourceUtils.getInstance().getString(R.string.no_storage_permission_go_to_setting_open);
                showToast(promptStr);
            }
        });
        initFile();
    }

    private void initFile() {
        //创建存放拍照图片的路径文件
        File tempDir = new File(FileManager.getAppFile().getPath() + "/tmp/");
        // The directory is made before the file because createNewFile fails when the parent
        // directory is missing.
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        cameraImageSavePath = new File(FileManager.getAppFile().getPath() + "/tmp/cameraPhoto.jpg");
        // A failure here is only printed. coverUri is still built from the same path.
        try {
            cameraImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //打开相机时，转换存放拍照图片路径字符串为uri，作相机存放图片储存的路径
        if (Build.VERSION.SDK_INT >= 24) {
            coverUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraImageSavePath);
        } else {
            coverUri = Uri.fromFile(cameraImageSavePath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return, onActivityResult runs before onResume. So after a crop the flag is still true
        // here, and the reload is left to the upload chain.
        if (!isEditHeadPortrait) {
            viewModel.load();
        }
    }

    public void initEvent() {
        binding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text of textView27, not the row that was tapped, and confirms with a
                // toast.
                AppUtil.copyText(getContext(), binding.textView27.getText().toString());
                String promptStr = ResourceUtils.getInstance().getString(R.string.copy_account_success);
                showToast(promptStr);
            }
        });

        binding.headPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked again on every avatar tap, and the picture menu opens only
                // if it succeeds.
                checkPermission(new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                        showPictureMenuDialog();
                    }

                    @Override
                    public void requestFailed(boolean neverAsk) {
                        String promptStr = ResourceUtils.getInstance().getString(R.string.no_storage_permission_go_to_setting_open);
                        showToast(promptStr);
                    }
                });
            }
        });

        binding.userNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = ResourceUtils.getInstance().getString(R.string.nickname);
                String changeNickname = ResourceUtils.getInstance().getString(R.string.change_nickname);
                // The nickname editor starts from the shown nickname with plain text input, and
                // its hint argument is empty.
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this, nickname, "", changeNickname, "nickname", binding.nickNameVal.getText().toString(), InputType.TYPE_CLASS_TEXT);
            }
        });

        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any shown real name locks the row, so this editor only ever opens with an empty
                // starting value.
                if (binding.nameVal.getText().toString().length() > 0) {
                    String promptStr = ResourceUtils.getInstance().getString(R.string.format_locked_cannot_modified);
                    showToast(promptStr);
                    return;
                }

                String realName = ResourceUtils.getInstance().getString(R.string.real_name);
                String save = ResourceUtils.getInstance().getString(R.string.format_fill_real_name_not_modify_after_save);
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this, realName, save, realName, "name", binding.nameVal.getText().toString(), InputType.TYPE_CLASS_TEXT);
            }
        });

        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.BIND_SUCCESS = 1;
                //如果已绑定过手机
                if (binding.phoneVal.getText().toString().length() > 0) {
                    // If a phone number is shown, the phone page opens with it passed as "phone".
                    // If none is shown, the binding page opens instead.
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", binding.phoneVal.getText().toString());
                    toActivity(PhoneActivity1.class, bundle);
                } else {
                    toActivity(BindPhoneActivity1.class);
                }

            }
        });

        binding.wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lock rule as the real name row: once a WeChat ID is shown, it cannot be
                // changed here.
                if (binding.wechatVal.getText().toString().length() > 0) {
                    String promptStr = ResourceUtils.getInstance().getString(R.string.format_locked_cannot_modified);
                    showToast(promptStr);
                    return;
                }
                String wechat = ResourceUtils.getInstance().getString(R.string.wechat);
                String format = ResourceUtils.getInstance().getString(R.string.format_fill_wechat_not_modify_after_save);
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this, wechat, format, wechat, "wechat", binding.wechatVal.getText().toString(), InputType.TYPE_CLASS_TEXT);
            }
        });

        binding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.qqVal.getText().toString().length() > 0) {
                    String promptStr = ResourceUtils.getInstance().getString(R.string.format_locked_cannot_modified);
                    showToast(promptStr);
                    return;
                }
                String format = ResourceUtils.getInstance().getString(R.string.format_fill_qq_not_modify_after_save);
                // QQ is the only row opened with TYPE_CLASS_NUMBER, which matches the editor's
                // digits-only check for the qq key.
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this, "QQ", format, "QQ", "qq", binding.qqVal.getText().toString(), InputType.TYPE_CLASS_NUMBER);
            }
        });
    }

    public void checkPermission(OnPermissionRequestCallBack callBack) {
        // Camera access and both external-storage permissions are checked as one set, and the
        // result is reported to callBack.
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        checkPermissionAndRequest(permissions, callBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed step ends the avatar chain and clears the flag, so the next
        // onResume reloads the profile.
        if (resultCode != RESULT_OK) {
            isEditHeadPortrait = false;
            return;
        }
        switch (requestCode) {
            case OPENCAMERAREQUESTCODE:
                // The camera wrote into coverUri. The crop reads that image and writes its result
                // back over the same temp file, with 500 and 500 passed to the crop helper.
                SystemServiceHelper.openImageCROP(this, 500, 500, coverUri, Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case GALLERY1REQUESTCODE:
                // For a gallery pick, the chosen image's URI from data is the crop input, and the
                // output is the same temp file used for the camera.
                SystemServiceHelper.openImageCROP(this, 500, 500, data.getData(), Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case CROUP_PHOTOEQUESTCODE:
                Handler handler = new Handler();
                // On MIUI the uploading toast shows at once and compression starts 500 ms later.
                // Elsewhere compression starts at once, and uploadFile shows the toast.
                if (SystemUtil.isMIUI()) {
                    handler.postDelayed(() -> compressPic(cameraImageSavePath), 500);
                    String promptStr = ResourceUtils.getInstance().getString(R.string.uploading);
                    showLoadToast(promptStr);
                } else {
                    compressPic(cameraImageSavePath);

                }
                break;
        }
    }

    /**
     * Builds the camera and gallery sheet. Every way out sets isEditHeadPortrait: true for a
     * choice that opens another screen, false for close or cancel.
     */
    private void showPictureMenuDialog() {
        BottomSheetGridDialog build = new BottomGridPhotoDialogBuilder(this).setOnShareItemClickListener(new BottomGridPhotoDialogBuilder.OnPhotoItemClickListener() {
            @Override
            public void onCameraShareClick(BottomSheetGridDialog dialog) {
                isEditHeadPortrait = true;
                // The camera is told to write its photo to coverUri, the prepared temp file.
                SystemServiceHelper.openCamera(UserDetailActivity.this, coverUri, OPENCAMERAREQUESTCODE);
                dialog.dismiss();
            }

            @Override
            public void onGalleryShareClick(BottomSheetGridDialog dialog) {
                isEditHeadPortrait = true;
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, null);
                // Asks for any image type from external media through ACTION_GET_CONTENT. The
                // result comes back under GALLERY1REQUESTCODE.
                intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent1, GALLERY1REQUESTCODE);
                dialog.dismiss();
            }

            @Override
            public void onCloseClick(BottomSheetGridDialog dialog) {
                isEditHeadPortrait = false;
                dialog.dismiss();
            }
        }).build();
        build.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isEditHeadPortrait = false;
            }
        });
        build.show();
    }

    private void compressPic(File file) {
        // Makes the tmp directory again if it no longer exists, since compression writes its
        // output there.
        File dir = new File(FileManager.getAppFile().getPath() + "/tmp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Compresses with a max size of 100 and a max width and height of 500. On success, the
        // resulting file goes to uploadFile.
        Luban.compress(file, dir).setMaxSize(100).setMaxWidth(500).setMaxHeight(500).launch(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // A compression error ends the chain: the flag is cleared, any loading toast is
                // closed, and the error message is shown only if it has one.
                isEditHeadPortrait = false;
                cancelLoadToast();
                if (e.getMessage() != null) {
                    showToast(e.getMessage());
                }
            }
        });
    }

    private void uploadFile(File file) {
        // The flag is cleared as the upload begins, so a resume during the upload reloads the
        // profile.
        isEditHeadPortrait = false;
        String promptStr = ResourceUtils.getInstance().getString(R.string.uploading);
        showLoadToast(promptStr);
        // Two requests run in order: the upload, then a profile update that uses the upload's body
        // as the new avatar. Each one skips LOADING updates, and the loading toast closes only
        // when the chain ends in either success or failure.
        viewModel.uploadFm(file).observe(this, stringWebResponse -> {
            if (stringWebResponse.getStatus() == Status.LOADING) {
                return;
            } else if (stringWebResponse.isSuccess()) {
                viewModel.modifyHeadPortrait(stringWebResponse.getBody()).observe(UserDetailActivity.this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> stringWebResponse) {
                        if (stringWebResponse.getStatus() == Status.LOADING)
                            return;
                        cancelLoadToast();
                        if (stringWebResponse.isSuccess()) {
                            // Success reloads the profile so the new avatar appears, and no
                            // success toast is shown.
                            viewModel.load();
                        } else
                            showToast(stringWebResponse.getMessage());
                    }
                });
            } else {
                cancelLoadToast();
                showToast(stringWebResponse.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is replaced by opening IndexActivity with position "4". super is not called, so the
        // default finish does not happen here.
        Bundle bundle = new Bundle();
        bundle.putString("position","4");
        toActivity(IndexActivity.class,bundle);
    }
}
