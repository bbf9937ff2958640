/*
 * Screen for creating a chat room. A cover image is taken with the camera or picked from the
 * gallery, cropped to 500 by 500 into one fixed file, compressed with Luban and uploaded; the
 * returned URL becomes imgUrl. Game, type and rule are chosen through dialog fragments and held in
 * fields. The finish button checks that the trimmed name is 1 to 10 characters long, then passes
 * everything to GroupViewModel.createRoom and closes the screen on success. Request codes connect
 * the camera, gallery and crop steps in onActivityResult.
 */
package com.example.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.chat.R;
import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.bean.ChoiceTypeBean;
import com.example.chat.databinding.ChatActivityCreateGroupBinding;
import com.example.chat.dialog.ChoiceGameDialogFragment;
import com.example.chat.dialog.ChoiceRuleDialogFragment;
import com.example.chat.dialog.ChoiceTypeDialogFragment;
import com.example.chat.model.GroupViewModel;
import com.example.obs.applibrary.application.SystemServiceHelper;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FileUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.SystemUtil;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.applibrary.view.dialog.BottomGridPhotoDialogBuilder;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;

import java.io.File;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class ChatCreateGroupActivity extends BaseActivity {

    private ChatActivityCreateGroupBinding binding;

    /**
     * The three request codes tell onActivityResult which step has returned, so they must stay
     * distinct.
     */
    private final int CROUP_PHOTOEQUESTCODE = 250;   //裁剪图片的请求码
    private final int GALLERY1REQUESTCODE = 220; //相册请求码
    private final int OPENCAMERAREQUESTCODE = 200; //拍照请求码

    /**
     * 上传的头像
     */
    private String imgUrl;

    /**
     * Single file used for both the camera output and the crop output. It is created once in
     * initFile, so each new photo or crop writes over the same file.
     */
    private File cameraImageSavePath;

    /**
     * Content URI for cameraImageSavePath, given to the camera app together with a write-grant
     * flag.
     */
    Uri coverUri;

    private GroupViewModel viewModel;

    /**
     * Null means no game is chosen.
     */
    private ChoiceGameBean currentGame ;
    /**
     * Comma-separated rule selection whose first item is a 1-based index into R.array.chat_rules;
     * it defaults to "1".
     */
    private String currentRule = "1" ;
    /**
     * Stays null until the user picks a type.
     */
    private ChoiceTypeBean currentType ;

    /**
     * Created on the first click and reused after that, so the listener is attached only once.
     */
    private ChoiceGameDialogFragment gameDialogFragment ;
    private ChoiceTypeDialogFragment typeDialogFragment ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_create_group);

        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

        // Must run before the image picker is used, because the camera and crop intents read
        // cameraImageSavePath and coverUri.
        initFile();
        initEvent();
    }

    private void initFile() {
        cameraImageSavePath = FileUtils.getNewPhotoFile();
        coverUri = FileUtils.getUriForFile(cameraImageSavePath, this);
    }

    private void initEvent() {
        binding.groupImg.setOnClickListener(v ->
                new BottomGridPhotoDialogBuilder(this)
                        .setOnShareItemClickListener(new BottomGridPhotoDialogBuilder.OnPhotoItemClickListener() {
                            @Override
                            public void onCameraShareClick(BottomSheetGridDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // With EXTRA_OUTPUT, the camera writes the full image to coverUri
                                // instead of returning a thumbnail in the result Intent.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, coverUri);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(intent, OPENCAMERAREQUESTCODE);
                            }

                            @Override
                            public void onGalleryShareClick(BottomSheetGridDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, GALLERY1REQUESTCODE);
                            }
                        })
                        .build().show());
        binding.btGame.setOnClickListener(v -> {
            if (gameDialogFragment == null) {
                gameDialogFragment = new ChoiceGameDialogFragment() ;
                gameDialogFragment.setListener(choiceGameBean -> {
                    // The dialog reports "no game" as an item whose display name equals the
                    // chat_not_choose string. That item clears the selection instead of being
                    // stored.
                    if (ResourceUtils.getInstance().getString(R.string.chat_not_choose).equals(choiceGameBean.getShowGoodsName())) {
                        currentGame = null ;
                        binding.btGame.setRightText("");
                    } else {
                        currentGame = choiceGameBean ;
                        binding.btGame.setRightText(currentGame.getShowGoodsName());
                    }
                });
            }
            gameDialogFragment.show(getSupportFragmentManager(), "") ;
        });
        binding.btType.setOnClickListener(v -> {
            if (typeDialogFragment == null) {
                typeDialogFragment = new ChoiceTypeDialogFragment() ;
                typeDialogFragment.setListener(choiceType -> {
                    currentType = choiceType ;
                    binding.btType.setRightText(currentType.name);
                });
            }
            typeDialogFragment.show(getSupportFragmentManager(), "") ;
        });
        binding.btRule.setOnClickListener(v -> {
            // Unlike the game and type dialogs, a new rule dialog is built on each click and
            // seeded with currentRule, so it opens on the last choice.
            ChoiceRuleDialogFragment fragment = new ChoiceRuleDialogFragment() ;
            fragment.setCurrent(currentRule);
            fragment.setListener(currentRule -> {
                this.currentRule = currentRule ;
                // Example: a choice of "2,3" takes the first item 2 and shows entry 2 - 1 = 1 of
                // chat_rules, the second rule's label.
                binding.btRule.setRightText(getResources().getStringArray(R.array.chat_rules)[Integer.parseInt(currentRule.split(",")[0]) - 1]);
            });
            fragment.show(getSupportFragmentManager(), "");
        });
        binding.btFinish.setOnClickListener(v -> {
            // Trimming comes first, so a name made only of spaces counts as empty. For example, "
            // ab  " is accepted as "ab" with length 2.
            String name = binding.etName.getText().toString().trim();
            if (name.length() < 1) {
                showToast(ResourceUtils.getInstance().getString(R.string.chat_enter_1_10_words)) ;
                return ;
            } else if (name.length() > 10) {
                showToast(ResourceUtils.getInstance().getString(R.string.chat_only_10_words)) ;
                return ;
            }
            showLoadToast();
            // imgUrl is still null if no cover was uploaded, and it is passed as is. The loading
            // toast shown just before is cancelled on the first response.
            viewModel.createRoom(name, imgUrl, currentGame, currentType, currentRule).observe(this, webResponse -> {
                cancelLoadToast();
                if (webResponse.isSuccess()) {
                    finish();
                } else {
                    showToast(webResponse.getMessage());
                }
            });
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step returns here and leaves any earlier imgUrl unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case OPENCAMERAREQUESTCODE:
                // The photo was written to coverUri, so the crop reads from there and writes back
                // into the same file.
                SystemServiceHelper.openImageCROP(this, 500, 500, this.coverUri,
                        Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            // The picked image's URI comes from the returned Intent; the crop output still goes to
            // cameraImageSavePath.
            case GALLERY1REQUESTCODE:
                //选取相册的返回
                SystemServiceHelper.openImageCROP(this, 500, 500, data.getData(),
                        Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);  //裁剪图片
                break;
            case CROUP_PHOTOEQUESTCODE:
                final Handler handler = new Handler();
                //处理裁剪返回的结果
                if (SystemUtil.isMIUI()) {
                    handler.postDelayed(() -> compressPic(cameraImageSavePath), 500);
                    showLoadToast(ResourceUtils.getInstance().getString(R.string.chat_uploading));
                } else {
                    compressPic(cameraImageSavePath);
                }
                break;
        }
    }

    private void compressPic(File file) {
        // Makes sure the output directory exists before Luban writes into it.
        File dic = new File(FileUtils.getImagePath());
        if (!dic.exists()) {
            dic.mkdirs();
        }
        // Compresses into dic with a 500 by 500 bound and setMaxSize(100). Only onSuccess goes on
        // to upload. onError ends the loading toast and shows the exception's message, or its
        // toString when it has no message.
        Luban.compress(file, dic)
                .setMaxSize(100)
                .setMaxWidth(500)
                .setMaxHeight(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoadToast();
                        showToast(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                    }
                });
    }

    private void uploadFile(File file) {
        // Shows the uploading toast; on MIUI it may already be showing from onActivityResult.
        showLoadToast(ResourceUtils.getInstance().getString(R.string.chat_uploading));
        viewModel.uploadFm(file)
                .observe(this, webResponse -> {
                    // In-progress responses are skipped, so the toast stays up until the final
                    // result arrives.
                    if (webResponse.getStatus() == Status.LOADING) {
                        return;
                    }
                    cancelLoadToast();
                    if (webResponse.isSuccess()) {
                        // The body is stored for createRoom and drawn as a circle in the same view
                        // that opens the picker.
                        imgUrl = webResponse.getBody();
                        GlideUtils.loadCircle(imgUrl, binding.groupImg);
                    } else {
                        showToast(webResponse.getMessage());
                    }
                });
    }
}
