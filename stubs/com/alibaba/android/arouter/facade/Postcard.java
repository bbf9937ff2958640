// Stands in for ARouter's Postcard (com.alibaba:arouter-api): a route path with its extras; navigation() starts the
// activity the stand-in's route table names for the path.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the route's activity; without an activity context it starts in a new task, as ARouter does. */
    public Object navigation(Context context) {
        Context ctx = context != null ? context : ARouter.context();
        String cls = ARouter.routeOf(path);
        if (cls == null || ctx == null) {
            Log.w("ARouter", "There is no route matched! Path = [" + path + "]");
            return null;
        }
        Intent intent = new Intent().setClassName(ctx, cls).putExtras(extras);
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        return null;
    }
}
