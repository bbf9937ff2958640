/*
 * Centered dialog with the Dialog style. In onCreate its window width is set to the shorter screen
 * side before the base onCreate runs. The other constructors pass a theme, or cancel settings,
 * straight to BaseDialog.
 */
package com.example.obs.applibrary.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.helper.DisplayHelper;

public class CenterDialog extends BaseDialog {
    public CenterDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int width = DisplayHelper.getScreenWidthPix(getContext());
        int height = DisplayHelper.getScreenHeightPix(getContext());
        // The shorter screen side: 1080×2340 gives 1080 in either orientation.
        lp.width = width >= height ? height : width;
        getWindow().setAttributes(lp);
        super.onCreate(savedInstanceState);
    }

    public CenterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes cancelable and the cancel listener through without setting a theme.
     */
    protected CenterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
