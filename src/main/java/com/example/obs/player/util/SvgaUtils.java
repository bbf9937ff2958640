/*
 * Every asset variant goes through play, which parses the named asset with SVGAParser; a URL goes
 * through playFile after a cache check or a download. Both paths end in completion, which sets the
 * drawable on the view and starts it. Texts become an SVGADynamicEntity built by texts, which puts
 * the first, second and third strings on the "content", "content2" and "content3" layers in that
 * order. The start listener fires only after parsing has finished and the animation has started.
 */
package com.example.obs.player.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.player.data.FileManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Plays the room's SVGA animations: from assets (payment, fee change, red packets; texts go on the animation's
 * "content", "content2" and "content3" layers) or from a URL (downloaded once into FileManager's SVGA folder).
 */
public class SvgaUtils {

    public interface OnStartListener {
        void onStart();
    }

    /** Plays the asset animation; listener hears when it starts. */
    public void decodeFromAssets(Context context, String name, SVGAImageView view, OnStartListener listener) {
        // The wrapper turns a null listener into a no-op, so completion always receives a non-null
        // callback on this path.
        play(context, name, view, null, () -> {
            if (listener != null) {
                listener.onStart();
            }
        });
    }

    /** Plays the asset animation with one text. */
    public void decodeFromAssets2(Context context, String name, SVGAImageView view, String text) {
        play(context, name, view, texts(context, text), null);
    }

    /** Plays the asset animation as it is. */
    public void decodeFromAssets3(Context context, String name, SVGAImageView view) {
        play(context, name, view, null, null);
    }

    /** Plays the asset animation with three texts (e.g. title, amount, note). */
    public void decodeFromAssets4(Context context, String name, SVGAImageView view, String text1, String text2, String text3) {
        play(context, name, view, texts(context, text1, text2, text3), null);
    }

    /** Plays the asset animation with two texts. */
    public void decodeFromAssets5(Context context, String name, SVGAImageView view, String text1, String text2) {
        play(context, name, view, texts(context, text1, text2), null);
    }

    /** Plays the animation at url, downloading it first when it is not cached yet. */
    public void playSvgaByUrl(String url, SVGAImageView view, Activity activity) {
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        // The cache file is derived from the URL, so a second call with the same URL finds the
        // file and skips the download.
        File file = FileManager.getSVGAFile(url);
        if (file.exists()) {
            playFile(activity, file, view);
            return;
        }
        DownLoadUtils downLoadUtils = new DownLoadUtils();
        downLoadUtils.startDownload(url);
        downLoadUtils.setmListener(new DownLoadUtils.Listener() {
            @Override
            public void onSuccessListener(File svga) {
                // The download can finish later; playFile then checks whether the activity is
                // still open before showing anything.
                playFile(activity, svga, view);
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void playFile(Activity activity, File file, SVGAImageView view) {
        // When the screen has closed by the time the file is ready, nothing is parsed or shown.
        if (activity.isFinishing()) {
            return;
        }
        try {
            // Animations played from a URL get no texts and no start listener.
            new SVGAParser(activity).decodeFromInputStream(new FileInputStream(file), file.getName(),
                    completion(view, null, null), true, null, "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void play(Context context, String name, SVGAImageView view, SVGADynamicEntity dynamic, OnStartListener started) {
        // A null context skips playback, so the view keeps whatever it showed before.
        if (context == null) {
            return;
        }
        new SVGAParser(context).decodeFromAssets(name, completion(view, dynamic, started));
    }

    private SVGAParser.ParseCompletion completion(SVGAImageView view, SVGADynamicEntity dynamic, OnStartListener started) {
        return new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Only the dynamic variant fills the text layers; without texts the animation
                // plays as stored in the file.
                view.setImageDrawable(dynamic == null ? new SVGADrawable(videoItem) : new SVGADrawable(videoItem, dynamic));
                view.startAnimation();
                // The listener fires after startAnimation, so it hears the actual start rather
                // than the request.
                if (started != null) {
                    started.onStart();
                }
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * Each text is drawn white at 14sp and centred; a null text becomes an empty string. Texts
     * beyond three are ignored, and with fewer, the remaining keys stay unset: with two texts only
     * content and content2 are filled.
     */
    private SVGADynamicEntity texts(Context context, String... texts) {
        SVGADynamicEntity dynamic = new SVGADynamicEntity();
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtil.sp2px(context, 14f));
        String[] keys = {"content", "content2", "content3"};
        for (int i = 0; i < texts.length && i < keys.length; i++) {
            String text = texts[i] == null ? "" : texts[i];
            dynamic.setDynamicText(new StaticLayout(text, paint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), keys[i]);
        }
        return dynamic;
    }
}
