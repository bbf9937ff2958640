/*
 * Presents the integers minValue..maxValue as wheel items without storing a list: index 0 is
 * minValue, and each item is formatted only when asked for.
 */
package com.example.obs.applibrary.view.wheel;

/**
 * Wheel items min..max (both included), formatted with the given format, e.g. "%02d".
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: 1..12 gives 12 items; with max below min the count is zero or less and
        // every getItem returns null.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Example: min 0, format "%02d", index 7 gives "07"; a null format gives plain digits.
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // Digits of the larger magnitude, plus one for a minus sign: -5..120 gives 3 + 1 = 4.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
