/*
 * Builds a bottom sheet with camera, gallery and close entries and forwards each tap, together
 * with the dialog, to an OnPhotoItemClickListener. The builder only wires the listener. No click
 * dismisses the dialog by itself, so closing is up to the listener, including for the close entry.
 * If no listener is set, every tap does nothing.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;

public class BottomGridPhotoDialogBuilder {
    private OnPhotoItemClickListener onPhotoItemClickListener;
    private Context context;

    public BottomGridPhotoDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * The listener is read at click time, so it may also be set after build().
     */
    public BottomGridPhotoDialogBuilder setOnShareItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {
        this.onPhotoItemClickListener = onPhotoItemClickListener;
        return this;
    }

    /**
     * Returns a new dialog on each call. Each dialog's handlers capture that dialog instance.
     */
    public BottomSheetGridDialog build() {
        BottomSheetGridDialog bottomSheetGridDialog = new BottomSheetGridDialog(context);
        View view = buildViews(bottomSheetGridDialog);
        bottomSheetGridDialog.setContentView(view);

        return bottomSheetGridDialog;
    }

    /**
     * Inflated without a parent, and the three view lookups require those ids to exist in the
     * layout. A missing id would throw when setOnClickListener is called on null.
     */
    public View buildViews(BottomSheetGridDialog bottomSheetGridDialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_photo, null);
        view.findViewById(R.id.dialog_bottom_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoItemClickListener != null) {
                    onPhotoItemClickListener.onCameraShareClick(bottomSheetGridDialog);
                }
            }
        });

        view.findViewById(R.id.dialog_bottom_photo_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoItemClickListener != null) {
                    onPhotoItemClickListener.onGalleryShareClick(bottomSheetGridDialog);
                }
            }
        });

        view.findViewById(R.id.dialog_bottom_photo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoItemClickListener != null) {
                    onPhotoItemClickListener.onCloseClick(bottomSheetGridDialog);
                }
            }
        });
        return view;
    }


    /**
     * Each callback receives the dialog so the implementation can decide whether to dismiss it.
     */
    public interface OnPhotoItemClickListener {

        void onCameraShareClick(BottomSheetGridDialog dialog);

        void onGalleryShareClick(BottomSheetGridDialog dialog);

        void onCloseClick(BottomSheetGridDialog dialog);
    }
}
