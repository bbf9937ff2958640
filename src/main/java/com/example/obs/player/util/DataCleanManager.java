package com.example.obs.player.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's caches (the "clear cache" setting).
 */
public class DataCleanManager {

    /** Deletes the contents of the internal and external cache folders. */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
