// Stands in for SVGAPlayer-Android's SVGAImageView: an ImageView that "plays" the SVGADrawable it holds for the
// animation's length (loops times, 0 = once here), then reports onFinished, so queued animations advance.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws no frames: startAnimation only waits the entity's duration times loops, then calls
 * onFinished. A loops value of 0 plays once here, where SVGAPlayer repeats forever. onStep and
 * onRepeat are never called.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private boolean animating;
    private boolean clearsAfterStop = true;
    private int loops = 1;
    private final Runnable finish = this::onPlayEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity entity = ((SVGADrawable) getDrawable()).getVideoItem();
        animating = true;
        removeCallbacks(finish);
        postDelayed(finish, entity.getDuration() * Math.max(loops, 1));
    }

    private void onPlayEnd() {
        animating = false;
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        boolean was = animating;
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
        if (was && callback != null) {
            callback.onPause();
        }
    }
}
