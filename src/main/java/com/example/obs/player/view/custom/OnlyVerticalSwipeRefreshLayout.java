/*
 * Swipe-refresh layout that stops intercepting a gesture once it moves sideways past the touch
 * slop, leaving the rest of that gesture to the children; declined resets on each ACTION_DOWN.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private float prevX;
    private int touchSlop;
    private boolean declined; // 事件是否被放弃，不会再次获得事件

    public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevX = ev.getX();
                declined = false; // 重新获得事件
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = Math.abs(ev.getX() - prevX);
                // Only sideways distance from the down point counts: with a slop of 8, a 10 px
                // drift declines whatever the vertical motion. Once the layout has intercepted,
                // this method is not called again for that gesture.
                if (declined || dx > touchSlop) {
                    declined = true; // 拒绝之后的所有事件 不需要重新检测
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
