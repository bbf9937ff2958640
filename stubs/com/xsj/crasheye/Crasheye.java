// Stands in for the Crasheye crash-reporting SDK (com.xsj.crasheye), which no registry serves: it keeps the
// settings the app gives it and writes reported script exceptions to the Android log instead of uploading them.
package com.xsj.crasheye;

import android.content.Context;
import android.util.Log;

public final class Crasheye {
    private static final String TAG = "Crasheye";
    private static String sAppKey;
    private static String sChannelId;
    private static String sAppVersion;
    private static String sUserIdentifier;
    private static boolean sBetaVersion;
    private static int sLogging;

    private Crasheye() {
    }

    public static void init(Context context, String appKey) {
        sAppKey = appKey;
        Log.i(TAG, "init " + context.getPackageName() + " key=" + appKey + " channel=" + sChannelId
                + " version=" + sAppVersion + " beta=" + sBetaVersion);
    }

    public static void setIsBetaVersion(boolean isBeta) {
        sBetaVersion = isBeta;
    }

    public static void setChannelID(String channelId) {
        sChannelId = channelId;
    }

    public static void setAppVersion(String appVersion) {
        sAppVersion = appVersion;
    }

    public static void setUserIdentifier(String userIdentifier) {
        sUserIdentifier = userIdentifier;
    }

    /** Number of log lines the SDK would attach to a report. */
    public static void setLogging(int lines) {
        sLogging = lines;
    }

    public static void sendScriptException(String errorTitle, String stacktrace) {
        Log.e(TAG, "script exception (user " + sUserIdentifier + ", key " + sAppKey + ", " + sLogging + " log lines): "
                + errorTitle + "\n" + stacktrace);
    }
}
