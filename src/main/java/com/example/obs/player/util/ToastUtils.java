package com.example.obs.player.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.obs.applibrary.application.BaseApplication;

/**
 * Toasts on the application context: s is short, l and showLong are long. Callable from any thread.
 */
public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        handler.post(() -> Toast.makeText(BaseApplication.getApplication(), msg, duration).show());
    }
}
