/*
 * Static helpers that load an image into an ImageView through GlideApp. Each method first checks
 * the view's hosting activity and skips the request if that activity is gone. Otherwise it binds
 * the request to the view and may add a placeholder or a circle, blur or rounded-corner transform.
 */
package com.example.obs.player.util;

import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {
    /**
     * One options object held by the class and passed to every loadWithPlaceholder call, with that
     * call's placeholder set on it each time.
     */
    private static RequestOptions requestOptions = new RequestOptions();

    /**
     * Returns true to mean "skip loading". Only an AppCompatActivity context can stop the request,
     * so any other kind of context lets it through.
     */
    private static boolean checkContext(ImageView imageView){
        if(imageView.getContext() instanceof AppCompatActivity){
            return isDestroy((AppCompatActivity) imageView.getContext());
        }
        return false;
    }

    /**
     * Treats a null, finishing or destroyed activity as unusable. isDestroyed is only checked on
     * API 17 and up, so older devices rely on isFinishing alone.
     */
    public static boolean isDestroy(AppCompatActivity activity){
        if(activity == null){
            return true;
        }
        if(activity.isFinishing()){
            return true;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()){
            return true;
        }
        return false;
    }

    public static void load(String str, ImageView img){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(str).into(img);
    }

    public static void loadWithPlaceholder(String str, ImageView img, int placeholderImg){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(str).apply(requestOptions.placeholder(placeholderImg)).into(img);
    }

    public static void load(File file, ImageView img){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(file).into(img);
    }

    /**
     * The three circle variants each crop with CircleCrop and show default_pic while loading; they
     * differ only in the source type: resource id, string or file.
     */
    public static void loadCircle(int resId, ImageView img){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(resId).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic).into(img);
    }
    public static void loadCircle(String str, ImageView img){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(str).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic).into(img);
    }

    public static void loadCircle(File file, ImageView img){
        if(checkContext(img)){
            return;
        }
        GlideApp.with(img).load(file).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic).into(img);
    }


    public static void loadBlur(String str, ImageView img){
        if(checkContext(img)){
            return;
        }
        // Blurs with radius 20 and sampling 3 from the wasabeef transformation, showing
        // live_default_cover until the image arrives.
        GlideApp.with(img).load(str).apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 3)))
                .placeholder(R.mipmap.live_default_cover).into(img);
    }

    public static void loadRadius(String str, int radius, ImageView img){
        if(checkContext(img)){
            return;
        }
        // radius goes straight to RoundedCorners as the corner rounding in pixels, and no
        // placeholder is set.
        GlideApp.with(img).load(str).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(img);
    }


}
