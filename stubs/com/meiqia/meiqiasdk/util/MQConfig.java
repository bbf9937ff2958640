// Stands in for the Meiqia customer-service SDK (com.meiqia.meiqiasdk.util.MQConfig), which no registry serves. The
// real init registers the app key with Meiqia's service; that service is not reachable from here, so init reports
// the failure the SDK gives without a connection, and callers fall back to their web page.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {
    /** The SDK's code for a failed network request. */
    public static final int ERROR_CODE_NET_NOT_WORK = 20001;

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(ERROR_CODE_NET_NOT_WORK, "Meiqia service not reachable (key " + appKey + ")"));
    }
}
