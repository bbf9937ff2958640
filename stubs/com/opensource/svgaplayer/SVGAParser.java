// Stands in for SVGAPlayer-Android's SVGAParser: reads an animation file (assets, stream, URL) on a worker thread
// and hands an SVGAVideoEntity to the completion on the main thread; an unreadable or empty file reports onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Decodes nothing: any nonempty bytes become an SVGAVideoEntity, so a corrupt file reaches
 * onComplete, where SVGAPlayer would report onError. Every call starts its own thread rather than
 * using a shared worker pool.
 */
public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        new Thread(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(read(in), callback, playCallback);
            } catch (IOException e) {
                deliver(null, callback, playCallback);
            }
        }).start();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                deliver(read(in), callback, null);
            } catch (IOException e) {
                deliver(null, callback, null);
            }
        }).start();
    }

    /**
     * cacheKey and alias are ignored and nothing is cached, so the same stream key is read again
     * on every call.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        new Thread(() -> {
            byte[] data;
            try {
                data = inputStream == null ? null : read(inputStream);
                if (closeInputStream && inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                data = null;
            }
            deliver(data, callback, playCallback);
        }).start();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void deliver(byte[] data, ParseCompletion callback, PlayCallback playCallback) {
        MAIN.post(() -> {
            if (data == null || data.length == 0) {
                if (callback != null) {
                    callback.onError();
                }
                return;
            }
            if (playCallback != null) {
                // The list handed to PlayCallback is always empty here, whatever the file holds.
                playCallback.onPlay(Collections.<File>emptyList());
            }
            if (callback != null) {
                callback.onComplete(new SVGAVideoEntity(data));
            }
        });
    }
}
