/*
 * Builds a rounded background drawable filled with one solid colour parsed from a string.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.example.obs.applibrary.util.DisplayUtil;

public class BackgroundUtils {

    public static GradientDrawable getGradientDrawable(Context context, String color) {
        int cornerRadius = DisplayUtil.dip2px(context, 14);
        // Color.parseColor throws IllegalArgumentException when the string is not a colour it
        // recognises, such as "#FF0000".
        int solidColor = Color.parseColor(color);

        int transparentColor = 0x00FFFFFF; // transparent color
        int [] colors = { transparentColor, transparentColor, transparentColor};

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // setColor replaces the transparent gradient set above, so the result is a solid fill with
        // 14dp corners.
        gd.setColor(solidColor);
        gd.setCornerRadius(cornerRadius);

        return gd;
    }
}
