package com.example.obs.player.base;

import android.view.View;

/**
 * A click listener that lets one click through per second: onMoreClick gets it, and clicks that come sooner go to
 * onMoreErrorClick, which drops them unless overridden.
 */
public abstract class NoMoreClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMoreClick(v);
        } else {
            onMoreErrorClick();
        }
    }

    protected abstract void onMoreClick(View v);

    protected void onMoreErrorClick() {
    }
}
