package com.example.obs.applibrary.log;

import android.util.Log;

/**
 * Writes to logcat; a null message is logged as "null".
 */
public class LogHelper {

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void print(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }
}
