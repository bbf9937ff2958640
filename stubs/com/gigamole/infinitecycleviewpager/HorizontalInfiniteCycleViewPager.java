// Stand-in for com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager (InfiniteCycleViewPager, not
// served): a plain ViewPager whose pages wrap around (after the last comes the first) and that can page by itself.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    /** Time a page stays before auto scroll moves on. */
    private static final long AUTO_SCROLL_INTERVAL = 3000;
    private boolean autoScroll;
    private boolean autoScrollPositive;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll) return;
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int item = getCurrentItem() + (autoScrollPositive ? 1 : -1);
                setCurrentItem((item + count) % count, true);
            }
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pages on by itself, forwards (true) or backwards, wrapping at either end. */
    public void startAutoScroll(boolean isAutoScrollPositive) {
        autoScroll = true;
        autoScrollPositive = isAutoScrollPositive;
        removeCallbacks(next);
        postDelayed(next, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
