package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Bottom sheet for forms: the window resizes above the soft keyboard so the inputs and buttons stay visible.
 */
public class BottomDialogFragment2 extends BottomDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
