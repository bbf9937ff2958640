/*
 * Builds a bottom-sheet dialog for picking a photo source. build inflates dialog_bottom_photo,
 * wires its camera, gallery and close views, and installs the view as the dialog's content. Camera
 * and gallery clicks go to the listener together with the dialog and leave dismissal to it; close
 * dismisses directly.
 */
package com.example.obs.applibrary.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.obs.applibrary.R;

/**
 * 底部选择图片来源的对话框
 */
public class BottomGridPhotoDialogBuilder {
    private Context context;
    private OnPhotoItemClickListener onPhotoItemClickListener;

    public BottomGridPhotoDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * The lambdas read this field at click time, so a listener set after build still receives
     * clicks; with none set, camera and gallery clicks do nothing.
     */
    public BottomGridPhotoDialogBuilder setOnShareItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {
        this.onPhotoItemClickListener = onPhotoItemClickListener;
        return this;
    }


    public BottomSheetGridDialog build() {
        BottomSheetGridDialog dialog = new BottomSheetGridDialog(context);
        // Installed through BottomSheetGridDialog.setContentView, which records the view for the
        // slide animations.
        View view = buildViews(dialog);
        dialog.setContentView(view);
        return dialog;
    }

    public View buildViews(BottomSheetGridDialog dialog) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_photo, null);

        view.findViewById(R.id.dialog_bottom_photo_camera).setOnClickListener((View v) -> {
            //拍照
            if (onPhotoItemClickListener != null) {
                onPhotoItemClickListener.onCameraShareClick(dialog);
            }
        });

        view.findViewById(R.id.dialog_bottom_photo_gallery).setOnClickListener((View v) -> {
            //相册
            if (onPhotoItemClickListener != null) {
                onPhotoItemClickListener.onGalleryShareClick(dialog);
            }

        });

        // dismiss on this dialog slides the content down before the window closes.
        view.findViewById(R.id.dialog_bottom_photo_close).setOnClickListener((View v) -> {
            //关闭
            dialog.dismiss();
        });

        return view;
    }

    /**
     * Neither callback closes the dialog; the receiver uses the passed dialog to dismiss it.
     */
    public interface OnPhotoItemClickListener {
        void onCameraShareClick(BottomSheetGridDialog dialog);

        void onGalleryShareClick(BottomSheetGridDialog dialog);
    }
}
