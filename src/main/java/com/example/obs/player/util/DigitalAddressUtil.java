/*
 * Installs a display transformation on a TextView that masks the front of values six or more
 * characters long.
 */
package com.example.obs.player.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

public class DigitalAddressUtil {

    static final int SHOWNUM = 6;


    public static void setPassHiddenStyle2(final TextView et) {
        // The transformation changes only what is drawn; the text the TextView holds, and returns
        // from getText, stays unmasked.
        et.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                int len = source.length();
                if (len > SHOWNUM - 1) {
                    // 6位及以上时隐藏前三分之二
                    return new DigitalAddressCharSequence(source.subSequence(0, source.length()));
                }

                // Empty input returns an empty string, and lengths 1 to 5 fall through to return
                // the source unmasked.
                if (len == 0) {
                    return "";
                }

                return source;
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
                // 不使用该参数
            }
        });
    }
}
