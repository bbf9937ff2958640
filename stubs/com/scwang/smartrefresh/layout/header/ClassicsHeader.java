// Stand-in for SmartRefreshLayout 1.x's classic header (com.scwang.smartrefresh.layout.header.ClassicsHeader): a
// title text in the accent colour. The stand-in layout pulls with its spinner, which takes the header's accent colour.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private int accentColor;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ClassicsHeader setAccentColor(int color) {
        accentColor = color;
        setTextColor(color);
        return this;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** The classic header can show the last refresh time under its title; this one shows the title only. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** The classic header's arrow icon is not drawn by this stand-in, so its size has nothing to change. */
    public ClassicsHeader setDrawableSize(float dp) {
        return this;
    }

    public ClassicsHeader setDrawableMarginRight(float dp) {
        setCompoundDrawablePadding((int) (dp * getResources().getDisplayMetrics().density));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
