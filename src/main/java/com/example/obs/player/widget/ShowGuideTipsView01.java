package com.example.obs.player.widget;

import android.app.Activity;

import com.example.obs.player.R;

/**
 * First room guide: where the chat and gift buttons are.
 */
public class ShowGuideTipsView01 extends BaseTipsView {
    public ShowGuideTipsView01(Activity activity) {
        super(activity, "guide01", R.string.live_guide_buttons);
    }
}
