/*
 * The span reserves the text's measured width in getSize, and its first draw starts a
 * ValueAnimator that moves an x offset from the TextView's width down to minus the text width.
 * Each frame stores the offset and invalidates the TextView, so draw repaints the text shifted by
 * it. The animator runs one pass plus times - 1 repeats and calls the listener once, after the
 * last pass ends.
 */
package com.example.obs.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Scrolls the text it spans across its TextView from the right edge until it has left on the left, circularTime
 * times (at least once), each pass taking the duration; then tells the listener.
 */
public class EasySpan extends ReplacementSpan {
    private final TextView textView;
    private final int times;
    /**
     * Milliseconds per pass; setDuration only matters before the first draw, because the animator
     * reads it once when it starts.
     */
    private int duration = 10000;
    private float offset;
    private ValueAnimator animator;
    private EasySpanListener easySpanListener;

    public interface EasySpanListener {
        void onEnd();
    }

    public EasySpan(Context context, TextView textView, Integer circularTime) {
        this.textView = textView;
        // A null, zero or negative count becomes one pass: circularTime 3 gives three passes, 0
        // gives one.
        this.times = circularTime == null || circularTime < 1 ? 1 : circularTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEasySpanListener(EasySpanListener easySpanListener) {
        this.easySpanListener = easySpanListener;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm keeps the line metrics of the plain text, so the span does not change the
            // line's height.
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The width and paint are first known at draw time, so the animation starts here, lazily
        // and only once.
        if (animator == null) {
            start(paint.measureText(text, start, end));
        }
        canvas.drawText(text, start, end, x + offset, y, paint);
    }

    private void start(float textWidth) {
        // Starting at the view's width places the text just past the right edge; ending at minus
        // textWidth places its right end at the left edge.
        float from = textView.getWidth();
        animator = ValueAnimator.ofFloat(from, -textWidth);
        offset = from;
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // The repeat count counts extra passes: times 3 means one run plus two repeats.
        animator.setRepeatCount(times - 1);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            textView.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (easySpanListener != null) {
                    easySpanListener.onEnd();
                }
            }
        });
        animator.start();
    }
}
