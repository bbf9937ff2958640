/*
 * Sizes and places the dialog window once the fragment starts: onCreate picks a titleless style,
 * then onStart makes the window as wide as the shorter screen side, wraps its height to the
 * content and centres it, so the width is the same in portrait and landscape.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.helper.DisplayHelper;

/**
 * DialogFragment centred on the screen, as wide as the shorter screen side (like CenterDialog).
 */
public class CenterDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to size, so the style's defaults stay.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        int width = DisplayHelper.getScreenWidthPix(requireContext());
        int height = DisplayHelper.getScreenHeightPix(requireContext());
        // Example: a 1080 x 2340 px screen gives a width of 1080 px whichever way it is held.
        window.setLayout(Math.min(width, height), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
