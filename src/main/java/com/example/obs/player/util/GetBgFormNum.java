package com.example.obs.player.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.example.obs.player.R;

/**
 * Ball backgrounds of drawn numbers: Mark Six numbers by their wave colour (red / blue / green), PK10 numbers 1-10
 * each by its own colour; and Mark Six option balls by a colour given as "#RRGGBB".
 */
public class GetBgFormNum {
    private static final int[] LHC_RED = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    private static final int[] LHC_BLUE = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};
    private static final int[] PKS = {R.drawable.pks_ball_1, R.drawable.pks_ball_2, R.drawable.pks_ball_3, R.drawable.pks_ball_4,
            R.drawable.pks_ball_5, R.drawable.pks_ball_6, R.drawable.pks_ball_7, R.drawable.pks_ball_8, R.drawable.pks_ball_9,
            R.drawable.pks_ball_10};

    /** The Mark Six ball of a number "1".."49" (red, blue or green wave). */
    public static int getLhcBgFromNum(String num) {
        int n = Integer.parseInt(num.trim());
        if (contains(LHC_RED, n)) return R.drawable.lhc_ball_red;
        if (contains(LHC_BLUE, n)) return R.drawable.lhc_ball_blue;
        return R.drawable.lhc_ball_green;
    }

    /** The PK10 ball of a number "1".."10". */
    public static int getPksBgFromNum(String num) {
        return PKS[Integer.parseInt(num.trim()) - 1];
    }

    /** A selected Mark Six option ball (filled) of the colour, or -1 when the colour is empty or not red, blue or green. */
    public static int getLhcBgFromColorChecked(String color) {
        switch (wave(color)) {
            case Color.RED:
                return R.drawable.lhc_ball_red;
            case Color.BLUE:
                return R.drawable.lhc_ball_blue;
            case Color.GREEN:
                return R.drawable.lhc_ball_green;
            default:
                return -1;
        }
    }

    /** An unselected Mark Six option ball (ring) of the colour, or -1 when the colour is empty or not red, blue or green. */
    public static int getLhcBgFromColorUnchecked(String color) {
        switch (wave(color)) {
            case Color.RED:
                return R.drawable.lhc_ring_red;
            case Color.BLUE:
                return R.drawable.lhc_ring_blue;
            case Color.GREEN:
                return R.drawable.lhc_ring_green;
            default:
                return -1;
        }
    }

    /** Color.RED / BLUE / GREEN by the colour's strongest channel; 0 when none stands out or the text is no colour. */
    private static int wave(String color) {
        if (TextUtils.isEmpty(color)) return 0;
        int c;
        try {
            c = Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        if (r > g && r > b) return Color.RED;
        if (b > r && b > g) return Color.BLUE;
        if (g > r && g > b) return Color.GREEN;
        return 0;
    }

    private static boolean contains(int[] list, int n) {
        for (int i : list) {
            if (i == n) return true;
        }
        return false;
    }
}
