package com.example.obs.player.widget;

import android.app.Activity;

import com.example.obs.player.R;

/**
 * Second room guide: swipe right to clear the screen.
 */
public class ShowGuideTipsView02 extends BaseTipsView {
    public ShowGuideTipsView02(Activity activity) {
        super(activity, "guide02", R.string.live_guide_clear);
    }
}
