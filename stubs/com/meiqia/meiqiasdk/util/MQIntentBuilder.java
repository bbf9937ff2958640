// Stands in for the Meiqia SDK's chat-screen intent builder (com.meiqia.meiqiasdk.util.MQIntentBuilder). The SDK's
// chat screen is not part of this build, so the intent it builds opens the app's own launcher screen instead.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

public class MQIntentBuilder {
    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
