package com.example.obs.applibrary.util;

import java.util.regex.Pattern;

/**
 * Input checks. A null text passes none of the "is" checks and contains nothing.
 */
public class CheckUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern SPACE = Pattern.compile("\\s");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNO(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** Digits only. */
    public static boolean isNumeric(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    /** A whole number, optionally signed. */
    public static boolean isInteger(String text) {
        return text != null && INTEGER.matcher(text).matches();
    }

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static boolean containSpace(String text) {
        return text != null && SPACE.matcher(text).find();
    }
}
