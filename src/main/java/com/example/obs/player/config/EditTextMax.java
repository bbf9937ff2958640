/*
 * Input filter that accepts an edit only when the resulting text parses as a float between the two
 * bounds, which may be given in either order.
 */
package com.example.obs.player.config;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制EditText输入的数值范围
 */
public class EditTextMax implements InputFilter {

    private float min;
    private float max;

    public EditTextMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public EditTextMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Rebuilds the text as it would read after the edit. With bounds 1 and 100, typing 0
            // after "10" gives 100, which is kept, while another 0 gives 1000, which is rejected.
            String newValue = dest.toString().substring(0, dstart) + source.toString().substring(start, end) + dest.toString().substring(dend);
            float input = Float.parseFloat(newValue);
            if (isInRange(min, max, input))
                return null;
        } catch (Exception e) {
        }

        // Returning an empty string cancels the edit. This also happens when the result would be
        // empty, because parsing "" throws.
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
