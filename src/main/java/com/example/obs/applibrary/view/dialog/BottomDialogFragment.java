package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.obs.applibrary.R;

/**
 * DialogFragment anchored to the bottom edge, full width, sliding up. Subclasses may pick another style with
 * setStyle after super.onCreate; the height the style gives the window is kept.
 */
public class BottomDialogFragment extends BaseDialogFragment {
    private boolean isHiddenShadow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomSheet);
    }

    /**
     * True: no dimming behind the sheet and a transparent window background. Read in onStart.
     */
    public void setHiddenShadow(boolean hiddenShadow) {
        this.isHiddenShadow = hiddenShadow;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        if (isHiddenShadow) {
            lp.dimAmount = 0f;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        window.setAttributes(lp);
    }
}
