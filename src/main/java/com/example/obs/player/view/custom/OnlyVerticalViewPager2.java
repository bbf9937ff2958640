/*
 * Horizontal ViewPager that, on every touch event, tells its parent whether it may intercept. It
 * blocks the parent on ACTION_DOWN and on moves that are at least as horizontal as vertical, and
 * lets the parent take moves that are mostly vertical.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class OnlyVerticalViewPager2 extends ViewPager {
    int lastX = -1;
    int lastY = -1;

    public OnlyVerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both start at zero on each call, so they hold only the movement since the previous
        // event, not the gesture total.
        int dealtX = 0;
        int dealtY = 0;

        // 保存位置
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获得我们想要的响应Touch事件的权限
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The values are raw screen coordinates. A tie, including no movement, keeps the
                // pager in control; for example, 3 px across and 3 px down still blocks the
                // parent.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // 左右滑动时不让父控件拦截
                if (dealtX >= dealtY) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 不处理拦截事件
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
