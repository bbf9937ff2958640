package com.example.obs.player.view.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.LiveShareBean;
import com.example.obs.player.databinding.LiveShareDialogBinding;
import com.example.obs.player.util.GlideUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Share card for one invitation code from the bean's list. The user can cycle through the codes or
 * save the card as a JPEG.
 */
public class LiveShareDialog extends BaseCenterDialog {
    LiveShareDialogBinding binding;
    private LiveShareBean bean;
    /**
     * Position in bean.getVList() of the code being shown.
     */
    private int index = 0;
    private LiveShareBean.VListBean code;

    /**
     * The framework re-creates a dialog that was showing through this constructor, after its
     * activity was re-created. Its share codes are not kept, so it then closes.
     */
    public LiveShareDialog() {
    }

    public LiveShareDialog(LiveShareBean bean) {
        this.bean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) { // re-created by the framework: see the no-argument constructor
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.live_share_dialog, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnSave.setOnClickListener(view -> {
            // Saving asks the current activity for storage permission first. A denied permission
            // and an IOException both show the same failure message.
            ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
                @Override
                public void requestSuccess() {
                    try {
                        Bitmap bitmap = saveSharePic(binding.constraintLayout);
                        saveFile(bitmap);
                        String message = ResourceUtils.getInstance().getString(R.string.format_picture_saved_success);
                        showToast(message);
                    } catch (IOException e) {
                        String message = ResourceUtils.getInstance().getString(R.string.fail_save_check_permissions);
                        showToast(message);
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFailed(boolean always) {
                    String message = ResourceUtils.getInstance().getString(R.string.fail_save_check_permissions);
                    showToast(message);
                }
            });
        });
        binding.btnClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.btnChange.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            // Wraps around: with three codes the index goes 0, 1, 2, 0. With an empty list the
            // index stays 0 and changeCode only shows a toast.
            if (bean.getVList() != null && index < bean.getVList().size() - 1) {
                index++;
            } else {
                index = 0;
            }
            changeCode();
        });
        binding.tvTitle.setText(bean.getCon());
        changeCode();
    }

    /**
     * A null or empty list shows the add-a-code toast and leaves the current card content as it
     * is.
     */
    private void changeCode() {
        if (bean.getVList() == null || bean.getVList().isEmpty()) {
            showToast(ResourceUtils.getInstance().getString(R.string.add_invitation_code_before_sharing));
            return;
        }
        code = bean.getVList().get(index);
        GlideUtils.load(code.getQu(), binding.ivQrCode);
        GlideUtils.load(bean.getCover(), binding.ivPic);
        String code_ = ResourceUtils.getInstance().getString(R.string.invitation_code);
        binding.tvCode.setText(code_ + code.getIvo());
        binding.tvUrl.setText(code.getIvu());
    }

    /**
     * Writes under DCIM/Camera on external storage with a random UUID name, so one save never
     * overwrites another. Uses JPEG quality 80.
     */
    public void saveFile(Bitmap bm) throws IOException {
        File tmpDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!tmpDir.exists()) {
            tmpDir.mkdir();
        }

        String fileName = UUID.randomUUID().toString() + ".jpg";
        File img = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        if (!img.exists()) {
            img.getParentFile().mkdirs();
            img.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(img));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

        // Asks the media scanner to index the new file so it shows up in the gallery.
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri localUri = Uri.fromFile(img);
        localIntent.setData(localUri);
        getContext().sendBroadcast(localIntent);
    }

    /**
     * Returns null for a null view. Otherwise it re-measures and re-lays out the view at its
     * current size and position, then copies the drawing cache into a bitmap.
     */
    final Bitmap saveSharePic(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }
}
