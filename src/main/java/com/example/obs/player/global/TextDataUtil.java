package com.example.obs.player.global;

/**
 * Display forms of account data.
 */
public class TextDataUtil {

    /** A card number with all but its last four digits hidden, in groups of four ("**** **** 1234"). */
    public static String convertersBankText(String cardNumber) {
        if (cardNumber == null) return "";
        String digits = cardNumber.replace(" ", "");
        if (digits.length() <= 4) return digits;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length() - 4; i += 4) sb.append("**** ");
        return sb.append(digits.substring(digits.length() - 4)).toString();
    }
}
