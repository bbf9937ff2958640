/*
 * Checks whether a real name fits a length limit, either by weighted width or by plain character
 * count.
 */
package com.example.obs.player.util;

import java.nio.charset.Charset;

public class CheckRealNameUtil {

    /**
     * Characters from U+0391 to U+FFE5, which include Chinese characters, count two and all others
     * count one. Fourteen Chinese characters give 28 and fail the limit of 26, while thirteen plus
     * one dot give 28 against 28 and pass.
     */
    public static boolean checkRealName(String x) {
        int count = 0;
        int countLimit = 26;
        for (int i = 0; i < x.length(); i++) {
            String e = x.substring(i, i + 1);
            if(countLimit == 26 && (e.equals("·") || e.equals("•"))){
                // the first separator dot raises the limit and still counts as two
                countLimit = 28;
            } else {
                if (!e.matches("[\u0391-\uFFE5]")) {
                    count = count + 1;
                    continue;
                } else {
                    e.getBytes(Charset.forName("GBK"));
                }
            }
            count = count + 2;
        }
        return count <= countLimit;
    }


    /**
     * Counts raw characters: at most 13, or 14 when the name contains either dot.
     */
    public static boolean checkRealName2(String x) {
        int count = 13;
        if(x.contains("·") || x.contains("•")){
            count++;
        }
        return x.length() <= count;
    }
}
