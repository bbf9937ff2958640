package com.example.obs.applibrary.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Starts GlideRequests on one RequestManager.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(Bitmap.class, requestManager.asBitmap());
    }

    public GlideRequest<Drawable> load(String url) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(url);
    }

    public GlideRequest<Drawable> load(File file) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(file);
    }

    public GlideRequest<Drawable> load(Integer resourceId) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(resourceId);
    }
}
