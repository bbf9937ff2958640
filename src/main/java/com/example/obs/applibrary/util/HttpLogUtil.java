package com.example.obs.applibrary.util;

import android.util.Log;

import com.example.obs.applibrary.log.LogHelper;

/**
 * Request statistics in the log: how many requests succeeded since the last report, and each
 * failure.
 */
public class HttpLogUtil {
    private static final String TAG = "HttpLog";

    public static void success(String url, int count) {
        LogHelper.print(Log.INFO, TAG, "success count:" + count + " last url:" + url);
    }

    public static void fail(String url, String msg) {
        LogHelper.print(Log.WARN, TAG, "fail url:" + url + " msg:" + msg);
    }
}
