package com.example.obs.applibrary.util;

import android.os.Build;

/**
 * Facts about the device's system.
 */
public class SystemUtil {

    /** Whether the device runs Xiaomi's MIUI. */
    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
