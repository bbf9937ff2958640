package com.example.obs.applibrary.util;

import android.content.Context;

/**
 * Resource strings for code without a Context; init() is called by the Application.
 */
public class ResourceUtils {
    private static final ResourceUtils instance = new ResourceUtils();
    private Context context;

    public static ResourceUtils getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
