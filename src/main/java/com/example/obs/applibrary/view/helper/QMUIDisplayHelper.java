/*
 * Converts dp and sp to whole pixels and hands screen-size queries to DisplayHelper. dp2px uses
 * the given context's display metrics, while dpToPx and sp2px use Resources.getSystem(), which
 * carries the system display metrics rather than the app's.
 */
package com.example.obs.applibrary.view.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen size and unit conversion. The forms without a Context use the system display metrics.
 */
public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        // The cast truncates instead of rounding: at density 2.625, 10 dp is 26.25 and becomes 26
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(int sp) {
        // sp also scales with the font scale: 14 sp at density 3 and font scale 1.15 is 48.3,
        // giving 48 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return DisplayHelper.getScreenWidthPix(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayHelper.getScreenHeightPix(context);
    }
}
