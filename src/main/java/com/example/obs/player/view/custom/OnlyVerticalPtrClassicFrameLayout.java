/*
 * Pull-to-refresh frame that gives up a gesture once it turns horizontal, leaving it to
 * horizontally scrolling children. The choice is made in dispatchTouchEvent and stored in
 * declined, which onTouchEvent and onInterceptTouchEvent also follow until the next ACTION_DOWN.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OnlyVerticalPtrClassicFrameLayout extends PtrClassicFrameLayout {
    private float prevX;
    private float prevY;
    private int touchSlop;
    private boolean declined; // 事件是否被放弃，不会再次获得事件

    public OnlyVerticalPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevX = ev.getX();
                prevY = ev.getY();
                declined = false; // 重新获得事件
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the previous move. With a
                // touch slop of 8, moving 20 px sideways and 5 px down declines the gesture, and
                // every later event then skips the check.
                final float newX = ev.getX();
                final float newY = ev.getY();
                float dltX = Math.abs(newX - prevX);//移动距离x
                float dltY = Math.abs(newY - prevY);//移动距离y
                /**
                 * 横向滑动时屏蔽下拉刷新的滑动事件
                 */
                if (((dltX > touchSlop || dltY > touchSlop) && dltX > dltY) || declined) {
                    declined = true; // 拒绝之后的所有事件 不需要重新检测
                    // dispatchTouchEventSupper is a library method that dispatches the event
                    // without the pull-to-refresh handling.
                    return super.dispatchTouchEventSupper(ev);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // onTouchEvent onInterceptTouchEvent 同理
    public boolean onTouchEvent(MotionEvent ev) {
        if (declined) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (declined) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
