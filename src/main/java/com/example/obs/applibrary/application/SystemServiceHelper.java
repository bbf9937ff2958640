package com.example.obs.applibrary.application;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Opens the system camera and the system crop screen; the results come back to the activity's
 * onActivityResult with the given request code.
 */
public class SystemServiceHelper {

    /** Takes a photo into the given Uri. */
    public static void openCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Crops the image to width x height with the aspect ratio fixed to width:height. */
    public static void openImageCROP(Activity activity, int width, int height, Uri src, Uri output, int requestCode) {
        Intent intent = cropIntent(width, height, src, output);
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Crops the image to at most width x height with a free aspect ratio. */
    public static void openImageCROP2(Activity activity, int width, int height, Uri src, Uri output, int requestCode) {
        activity.startActivityForResult(cropIntent(width, height, src, output), requestCode);
    }

    private static Intent cropIntent(int width, int height, Uri src, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }
}
