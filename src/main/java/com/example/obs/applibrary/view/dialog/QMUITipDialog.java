/*
 * Builds a small tip dialog in code: the Builder collects an icon type and a text, and create()
 * lays them out in a vertical, centred box with a rounded background that becomes the dialog's
 * whole content. create() does not show the dialog; the caller calls show() on the result.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.UiUtil;

/**
 * Small dark box in the middle of the screen with an icon and a line of text, e.g. a loading spinner.
 */
public class QMUITipDialog extends Dialog {
    public static final int ICON_TYPE_NOTHING = 0;
    public static final int ICON_TYPE_LOADING = 1;

    public QMUITipDialog(Context context) {
        super(context, R.style.QMUITipDialog);
        // Touches outside the box do not dismiss it; setCancelable is left alone, so the back key
        // still follows the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // Padding, minimum width, corner radius, icon size and text gap are all passed through
            // UiUtil.dp2px with this context.
            int padding = UiUtil.dp2px(context, 16);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth(UiUtil.dp2px(context, 120));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xC0000000);
            background.setCornerRadius(UiUtil.dp2px(context, 12));
            box.setBackground(background);
            // The spinner is a fixed square; with ICON_TYPE_NOTHING no icon view is added.
            if (iconType == ICON_TYPE_LOADING) {
                int size = UiUtil.dp2px(context, 32);
                box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
            }
            // A null or empty tip adds no text view, so a loading-only dialog is just the spinner;
            // with neither icon nor text the box is empty but keeps its padding and minimum width.
            if (!TextUtils.isEmpty(tipWord)) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                text.setTextColor(Color.WHITE);
                text.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The gap above the text is added only when iconType is not ICON_TYPE_NOTHING.
                if (iconType != ICON_TYPE_NOTHING) {
                    lp.topMargin = UiUtil.dp2px(context, 12);
                }
                box.addView(text, lp);
            }
            // The box is the only content view; the window itself is styled by
            // R.style.QMUITipDialog from the constructor.
            dialog.setContentView(box);
            return dialog;
        }
    }
}
