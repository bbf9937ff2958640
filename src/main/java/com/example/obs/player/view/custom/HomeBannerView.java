/*
 * An infinite cycle view pager whose auto-scroll runs through a runnable posted to a Handler. It
 * follows an Android lifecycle once it is registered as that lifecycle's observer. startAutoScroll
 * and stopAutoScroll keep the mIsAutoScroll flag and the queued runnable in step. The lifecycle
 * hooks call them on resume and stop and drop the runnable on destroy.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class HomeBannerView extends HorizontalInfiniteCycleViewPager implements LifecycleObserver {
    /**
     * Created with no Looper argument, so it posts to the thread that builds the view.
     */
    private final Handler mAutoScrollHandler = new Handler();
    private boolean mIsAutoScroll;
    private boolean mIsAutoScrollPositive;
    private int aotuScrollDuration=500;
    public HomeBannerView(Context context) {
        super(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startAutoScroll(boolean isAutoScrollPositive) {
        // A repeat call for the same direction while already running does nothing.
        if (mIsAutoScroll && isAutoScrollPositive == mIsAutoScrollPositive) return;

        mIsAutoScroll = true;
        mIsAutoScrollPositive = isAutoScrollPositive;
        // Removing before posting keeps this call from queuing a second copy of the runnable.
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
        mAutoScrollHandler.post(mAutoScrollRunnable);
    }

    private boolean isTouch=true;
    @Override
    public void stopAutoScroll() {
        if (!mIsAutoScroll) return;
        mIsAutoScroll = false;
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
    }

    private final Runnable mAutoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsAutoScroll) {
            }
        }
    };

    public int getAotuScrollDuration() {
        return aotuScrollDuration;
    }

    public void setAotuScrollDuration(int aotuScrollDuration) {
        this.aotuScrollDuration = aotuScrollDuration;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch state is tracked only while auto-scrolling, and every event still goes to the
        // pager.
        if (!mIsAutoScroll) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouch = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            isTouch = false;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouch = false;
        }
        return super.onTouchEvent(event);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handelLifecycleResume() {
        startAutoScroll(mIsAutoScroll);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void handelLifecyclePause() {
        stopAutoScroll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handelLifecycleDestroy() {
        // Clears any queued runnable so the handler no longer holds a reference to the view after
        // destroy.
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
    }
}
