/*
 * Presents a character sequence with its leading two thirds masked as asterisks while keeping its
 * length.
 */
package com.example.obs.player.util;

public class DigitalAddressCharSequence implements CharSequence {

    private CharSequence mSource;

    // 源字符串
    public DigitalAddressCharSequence(CharSequence source) {
        mSource = source;
    }

    @Override
    public char charAt(int index) {
        // Integer division rounds the masked count down: length 10 masks indexes 0 to 5 and shows
        // 6 to 9, while length 6 masks 0 to 3.
        if (index < mSource.length() / 3 * 2) {
            // 隐藏前三分之二
            return '*';
        }
        return mSource.charAt(index);
    }

    @Override
    public int length() {
        return mSource.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // 直接原值输出
        return mSource.subSequence(start, end);
    }
}
