package com.example.obs.applibrary.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number text helpers.
 */
public class NumberUtils {

    /** The value with two decimals, rounded half up (1.005 -> "1.01", 2 -> "2.00"). */
    public static String fommatTwo(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
