/*
 * Wraps a View's click listener so that clicks arriving within a set interval of the last accepted
 * click are dropped.
 */
package com.example.obs.player.util;

import android.view.View;

public class ClickUtil {

    private final View view;
    /**
     * Interval in milliseconds; at the default of 0 every click passes.
     */
    private long time = 0l;
    private long endTime = 0l;

    public ClickUtil(View view) {
        this.view = view;
    }

    /**
     * 绑定点击事件
     */
    public static ClickUtil clicks(View view) {
        checkNotNull(view, "view == null");
        return new ClickUtil(view);
    }

    /**
     * 点击时间间隔
     */
    public ClickUtil throttleFirst(long time) {
        this.time = time;
        return this;
    }

    /**
     * 是否是快速点击
     */
    private synchronized boolean isThrottle() {
        // Only accepted clicks move endTime, so dropped clicks don't extend the window. With time
        // 1000, clicks at 5000, 5600 and 6000 ms pass, drop and pass. The first click passes
        // because endTime starts at 0.
        if(System.currentTimeMillis() - endTime >= time) {
            endTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * 设置点击事件
     *
     * @param listener 点击事件
     */
    public void setOnClickListener(final View.OnClickListener listener) {
        checkNotNull(listener, "listener == null");
        // Replaces any listener already on the view. time is read on each click, so throttleFirst
        // still takes effect if called after this.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isThrottle()) {
                    listener.onClick(v);
                }
            }
        });
    }

    private static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
