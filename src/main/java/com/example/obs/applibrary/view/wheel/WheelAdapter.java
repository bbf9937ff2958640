package com.example.obs.applibrary.view.wheel;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    /** Text of the item, or null outside the range. */
    String getItem(int index);

    /** Longest item text, in characters. */
    int getMaximumLength();
}
