package com.example.obs.applibrary.use;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device id: the system's ANDROID_ID, or "" when the system gives none.
 */
class DeviceIdUtils {

    static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }
}
