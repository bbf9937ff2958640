/*
 * Shows a titleless dialog centred at 80% of the screen width on a transparent window background,
 * so the subclass's layout draws the visible box. onCreateDialog removes the title before any
 * content is set, and onStart applies isCancelable and the window size each time the dialog
 * starts.
 */
package com.example.obs.player.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.obs.applibrary.view.dialog.BaseDialogFragment;

/**
 * A centred dialog fragment without a title. Subclasses set isCancelable while building their view; it is applied
 * when the dialog starts.
 */
public class BaseCenterDialog extends BaseDialogFragment {
    protected boolean isCancelable = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature has to come before the dialog gets its content, which is why it is
        // done here and not in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so a value set after the view is built still takes effect.
        setCancelable(isCancelable);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a display 1080 px wide gives 864 px; the height keeps whatever the window
        // attributes already hold.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
