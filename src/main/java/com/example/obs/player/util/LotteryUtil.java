package com.example.obs.player.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Draw-result views.
 */
public class LotteryUtil {

    /**
     * A row of round number balls for a comma-separated draw result ("3,5,9"); an empty result gives an empty row.
     * Every game type shows its numbers the same way here.
     */
    public static View loadLotteryNumBig(Context context, String appShowType, String winNumber, String goodName) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (TextUtils.isEmpty(winNumber)) return row;
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        for (String n : winNumber.split(",")) {
            TextView ball = new TextView(context);
            ball.setText(n.trim());
            ball.setGravity(Gravity.CENTER);
            ball.setTextColor(Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.parseColor("#ED4230"));
            ball.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = size / 4;
            row.addView(ball, lp);
        }
        return row;
    }
}
