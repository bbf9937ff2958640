// Stands in for the OpenInstall SDK (com.fm.openinstall), which no registry serves. The real SDK matches this install
// with a click on its web service to return the channel the user came from; there is no such service here, so every
// install is reported as unattributed (empty channel), on the main thread as the SDK does.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private static Context appContext;

    private OpenInstall() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData(""), null));
    }

    public static void reportRegister() {
        Log.i("OpenInstall", "register reported" + (appContext == null ? " before init" : ""));
    }
}
