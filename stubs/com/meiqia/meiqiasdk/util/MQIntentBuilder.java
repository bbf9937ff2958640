// Stands in for the Meiqia SDK's chat-screen intent builder (com.meiqia.meiqiasdk.util.MQIntentBuilder). The SDK's chat
// screen is not part of this build and MQConfig.init never succeeds here, so callers never start this intent; it
// names the app's launcher screen so that it is still a valid intent.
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
