package com.example.obs.applibrary.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Folders the app keeps in external storage (images, install data, device id) and file Uris for
 * other apps.
 */
public class FileUtils {
    private static final String ROOT = "/GameTv";

    private static String path(String dir) {
        return Environment.getExternalStorageDirectory().getPath() + ROOT + dir;
    }

    public static String getImagePath() {
        return path("/image");
    }

    public static String getInvitePath() {
        return path("/invite");
    }

    public static String getDevicePath() {
        return path("/device");
    }

    /** A new, not yet existing file for a camera photo; its folder is created. */
    public static File getNewPhotoFile() {
        File dir = new File(getImagePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** A Uri other apps may write to: through the app's FileProvider from Android 7 on. */
    public static Uri getUriForFile(File file, Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
