package com.example.obs.player.util;

import com.example.obs.applibrary.util.FormatUtils;

/**
 * Display texts of list values.
 */
public class ShowUtils {

    /** A ranking score: the server sends cents, shown in yuan. */
    public static String showRankSc(String sc) {
        return FormatUtils.formatMoney(sc);
    }
}
