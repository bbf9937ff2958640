package com.example.obs.applibrary.util;

/**
 * Server settings that the library code reads.
 */
public class CommonConstant {
    /** Login mode from the web config ("2" = SMS-code login screen, else password login); "" until loaded. */
    public static String lm = "";
}
