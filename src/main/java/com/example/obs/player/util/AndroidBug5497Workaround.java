/*
 * Keeps a LinearLayout's height in step with the window's visible area by recomputing it on every
 * global layout pass.
 */
package com.example.obs.player.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;

public class AndroidBug5497Workaround {

    // Resizes the given layout to follow the visible window height whenever the layout changes.
    public static void assistActivity (LinearLayout content) {
        new AndroidBug5497Workaround(content);
    }

    private View mChildOfContent;
    /**
     * The layout must sit in a ConstraintLayout, because its params are cast to
     * ConstraintLayout.LayoutParams. The listener is never removed, so it keeps this object alive
     * for the view's lifetime.
     */
    private AndroidBug5497Workaround(LinearLayout content) {
        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ConstraintLayout.LayoutParams frameLayoutParams = (ConstraintLayout.LayoutParams) mChildOfContent.getLayoutParams();
            // Height is screen height plus 49dp minus visible height: with a 2000px screen, 147px
            // for 49dp and a 1300px visible frame, the layout gets 847px.
            frameLayoutParams.height = QMUIDisplayHelper.getScreenHeight(mChildOfContent.getContext()) + QMUIDisplayHelper.dpToPx(49) - computeUsableHeight();
            mChildOfContent.requestLayout();
        });
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
