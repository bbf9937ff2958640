/*
 * Builds a settings row in code: a horizontal, vertically centred layout with a weighted title
 * that takes the free width, then a value and a "›" arrow at the right, both texts read from the
 * leftText and rightText XML attributes. Only the value can change later, through setRightText;
 * the title and arrow keep what the constructor set.
 */
package com.example.obs.applibrary.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.UiUtil;

/**
 * Settings row: a title on the left (attr leftText) and a value on the right (attr rightText, setRightText)
 * followed by an arrow. The whole row is the click target.
 */
public class SettingItemView extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;

    /**
     * This is the only constructor, so creating the row in code needs an AttributeSet argument;
     * with null, both attributes read as null and the texts show empty.
     */
    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The child text views are not clickable, so touches on them land on the row and its
        // listener.
        setClickable(true);
        int padding = UiUtil.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(UiUtil.dp2px(context, 50));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        String leftText;
        String rightText;
        try {
            leftText = a.getString(R.styleable.SettingItemView_leftText);
            rightText = a.getString(R.styleable.SettingItemView_rightText);
        } finally {
            // recycle in finally releases the TypedArray even if reading throws; both strings are
            // read into locals first because the array must not be used after recycle.
            a.recycle();
        }

        leftTextView = new TextView(context);
        leftTextView.setText(leftText);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 gives the title all space the value and arrow leave, which pushes
        // them to the right edge.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightTextView = new TextView(context);
        rightTextView.setText(rightText);
        rightTextView.setTextColor(Color.parseColor("#999999"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(Color.parseColor("#999999"));
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Only a left gap, so the arrow sits apart from the value and flush with the row's right
        // padding.
        arrow.setPadding(UiUtil.dp2px(context, 8), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }
}
