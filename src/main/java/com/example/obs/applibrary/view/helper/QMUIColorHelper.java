/*
 * Color utilities on packed ARGB ints: per-channel linear blending of two colors, hex formatting
 * and alpha replacement.
 */
package com.example.obs.applibrary.view.helper;

import android.graphics.Color;

public class QMUIColorHelper {

    /**
     * 计算两个颜色之间的过渡色
     *
     * @param fromColor 起始颜色
     * @param toColor   终结颜色
     */
    public static int computeColor(int fromColor, int toColor, float fraction) {
        // Clamps fraction to 0..1; blending red 0 toward 255 at 0.5 gives (255-0)*0.5=127.5,
        // truncated to 127.
        fraction = Math.max(Math.min(fraction, 1.0f), 0.0f);

        // fromB, toB and nowB hold the alpha channel; the blue channel uses the names ending in
        // B1.
        int fromB = Color.alpha(fromColor);
        int toB = Color.alpha(toColor);
        int nowB = (int) ((toB - fromB) * fraction) + fromB;

        int fromR = Color.red(fromColor);
        int toR = Color.red(toColor);
        int nowR = (int) ((toR - fromR) * fraction) + fromR;

        int fromG = Color.green(fromColor);
        int toG = Color.green(toColor);
        int nowG = (int) ((toG - fromG) * fraction) + fromG;

        int fromB1 = Color.blue(fromColor);
        int toB1 = Color.blue(toColor);
        int nowB1 = (int) ((toB1 - fromB1) * fraction) + fromB1;
        return Color.argb(nowB, nowR, nowG, nowB1);
    }

    public static String colorToString(int colorInt) {
        // The mask keeps all 32 bits and %08X pads, so opaque black prints #FF000000.
        return String.format("#%08X", 0xFFFFFFFF & colorInt);
    }

    public static int setColorAlpha(int color, float alpha) {
        // Clears the alpha byte, then ORs in alpha*255 truncated; alpha 0.5 gives 127 (0x7F).
        color &= 0x00FFFFFF;
        color |= ((int) (alpha * 255.0f)) << 24;
        return color;
    }
}
