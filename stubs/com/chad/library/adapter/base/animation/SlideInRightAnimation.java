// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.animation.SlideInRightAnimation):
// a row slides in from the right edge of its window.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInRightAnimation {
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
    }
}
