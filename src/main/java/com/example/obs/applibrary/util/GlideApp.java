package com.example.obs.applibrary.util;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide in the shape of Glide's generated API: with(...) gives the requests bound to the
 * view's or context's lifecycle.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(Glide.with(view));
    }
}
