package com.example.obs.applibrary.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into ImageViews.
 */
public class GlideUtils {

    public static void load(String url, ImageView img) {
        GlideApp.with(img).load(url).into(img);
    }

    /** Loads the image cropped to a circle. */
    public static void loadCircle(String url, ImageView img) {
        GlideApp.with(img).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
    }
}
