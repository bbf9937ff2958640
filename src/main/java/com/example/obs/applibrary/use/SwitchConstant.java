package com.example.obs.applibrary.use;

/**
 * Process-wide switches.
 */
public class SwitchConstant {
    /** Whether requests go through a proxy; the start screen turns it off. */
    public static boolean openProxy = false;
}
