package com.example.obs.applibrary.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money and number formatting. The server counts money in cents (fen); the format* methods turn
 * cents into yuan for display, the multiple* methods do exact decimal arithmetic on user input
 * (e.g. yuan x "100" = cents). Text that is not a number counts as 0.
 */
public class FormatUtils {
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private static BigDecimal num(String text) {
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal yuan(BigDecimal cents) {
        return cents.divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    /** Cents as yuan with two decimals: "12345" -> "123.45". */
    public static String formatMoney(String cents) {
        return yuan(num(cents)).toPlainString();
    }

    public static String formatMoney(double cents) {
        return yuan(BigDecimal.valueOf(cents)).toPlainString();
    }

    /** Cents as yuan with thousands separators: "123456789" -> "1,234,567.89". */
    public static String formatMoney2(String cents) {
        return new DecimalFormat("#,##0.00").format(yuan(num(cents)));
    }

    /** Cents as whole yuan, the fraction dropped: "12399" -> "123". */
    public static String formatIntMoney(String cents) {
        return num(cents).divide(HUNDRED, 0, RoundingMode.DOWN).toPlainString();
    }

    /** Cents as yuan. */
    public static double formatMoneyToDouble(String cents) {
        return yuan(num(cents)).doubleValue();
    }

    public static BigDecimal formatMoneyToDouble(BigDecimal cents) {
        return yuan(cents);
    }

    /** Cents as yuan, like formatMoneyToDouble. */
    public static double formatMoneyToDouble2(String cents) {
        return yuan(num(cents)).doubleValue();
    }

    /** The number itself, rounded to four decimals. */
    public static double formatMoney4ToDouble(String text) {
        return num(text).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    /** Exact product without trailing zeros: ("12.34", "100") -> "1234". */
    public static String multipleTwo(String a, String b) {
        BigDecimal product = num(a).multiply(num(b));
        return product.signum() == 0 ? "0" : product.stripTrailingZeros().toPlainString();
    }

    /** Product with two decimals: ("6.5", "1.2") -> "7.80". */
    public static String multipleTwo2(String a, String b) {
        return num(a).multiply(num(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Product without trailing zeros: ("0.35", "100") -> "35". */
    public static String multipleTwoToDouble(String a, String b) {
        return multipleTwo(a, b);
    }

    public static double multipleTwoToDouble(String a, int b) {
        return num(a).multiply(new BigDecimal(b)).doubleValue();
    }

    public static BigDecimal multipleTwoToDouble2(int a, String b) {
        return new BigDecimal(a).multiply(num(b));
    }

    /** Product rounded to four decimals. */
    public static double multipleTwoToDouble4(String a, String b) {
        return num(a).multiply(num(b)).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    /** Quotient with two decimals; "0" when dividing by zero. */
    public static String divideTwoToDouble(String a, String b) {
        BigDecimal divisor = num(b);
        if (divisor.signum() == 0) {
            return "0";
        }
        return num(a).divide(divisor, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whole yuan as cents: 3 -> "300". */
    public static String multiple100(int value) {
        return String.valueOf(value * 100L);
    }

    /** Yuan as cents: "12.5" -> "1250". */
    public static String doubleMultiple100(String value) {
        return multipleTwo(value, "100");
    }

    /** Compares two numbers: negative, 0 or positive as a is less, equal or greater. */
    public static int compareTwo(String a, String b) {
        return num(a).compareTo(num(b));
    }

    /** The larger of two numbers. */
    public static String compareTwo2(String a, String b) {
        return num(a).compareTo(num(b)) >= 0 ? a : b;
    }

    /** The value with 0 to maxDigits decimals: (1.25, 1) -> "1.3", (2.0, 1) -> "2". */
    public static String fommat0ToX(double value, int maxDigits) {
        return num(String.valueOf(value)).setScale(maxDigits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Milliseconds as mm:ss: 75000 -> "01:15". */
    public static String timeParse(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
