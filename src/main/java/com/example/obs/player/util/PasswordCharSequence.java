package com.example.obs.player.util;

/**
 * Shows every character of a password as '*' (the hidden style of the password fields).
 */
public class PasswordCharSequence implements CharSequence {

    private CharSequence mSource;

    public PasswordCharSequence(CharSequence source) {
        mSource = source;
    }

    @Override
    public char charAt(int index) {
        return '*';
    }

    @Override
    public int length() {
        return mSource.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new PasswordCharSequence(mSource.subSequence(start, end));
    }
}
