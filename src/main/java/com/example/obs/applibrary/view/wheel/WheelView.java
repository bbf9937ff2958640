/*
 * Draws a vertical list of adapter items centred on currentItem, the current one in a larger,
 * darker paint, with a gradient over the top and bottom bands and optional lines marking the
 * middle band. Touch drags move the text by scrollingOffset; each half item height crossed steps
 * currentItem through setCurrentItem, which notifies the listeners, and the offset snaps back to
 * zero when the finger lifts. Setters that change the measured size call requestLayout as well as
 * invalidate; the others only redraw. The height is visibleItems item heights unless the parent
 * fixes it exactly.
 */
package com.example.obs.applibrary.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: the current item sits in the middle band, the neighbours above and below; dragging
 * moves the selection one item per item height.
 */
public class WheelView extends View {
    /** Text size of the other items, px. */
    public int TEXT_SIZE = 24;
    /** Text size of the current item, px. */
    public int VAL_SIZE = 28;
    /** Added to TEXT_SIZE to give the height of one item, px. */
    public int ADDITIONAL_ITEM_HEIGHT = 30;

    private WheelAdapter adapter;
    /**
     * Adapter index of the middle row; only setCurrentItem changes it, and only to an index valid
     * for the adapter at that moment, so setAdapter keeps the old index.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean isCyclic;
    private String label;
    private int[] shadowsColors = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private boolean needBound = true;
    // Each of the top and bottom bands (the unselected parts) covers noSelectWeight/totalWeight of the height.
    private int noSelectWeight = 2;
    private int totalWeight = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boundPaint = new Paint();
    private float lastTouchY;
    /**
     * Pixel shift of every row during a drag, positive downwards; held within half an item height
     * either way and reset to 0 on release.
     */
    private float scrollingOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsPaint.setColor(0xFF999999);
        itemsPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(0xFF333333);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        boundPaint.setColor(0xFFDDDDDD);
        boundPaint.setStrokeWidth(2);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    /**
     * Changes both the measured height (unless fixed by the parent) and how many neighbours onDraw
     * visits.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    /** Shown after the current item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Gradient colours of the top and bottom bands, from the edge towards the middle. */
    public void setShadowsColors(int[] colors) {
        shadowsColors = colors;
        invalidate();
    }

    /** Whether lines mark the middle band. */
    public void setNeedBound(boolean needBound) {
        this.needBound = needBound;
        invalidate();
    }

    /** Each unselected band (top, bottom) covers weight/totalWeight of the height, e.g. 3/8. */
    public void setNoSelectHeightWeight(int weight, int totalWeight) {
        this.noSelectWeight = weight;
        this.totalWeight = totalWeight;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // Listeners are called in the order added; adding one twice calls it twice.
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Wraps round on a cyclic wheel; an index outside a non-cyclic wheel is ignored. */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Floor modulo keeps negatives in range: with 12 items, -1 gives ((-1 % 12) + 12) % 12
            // = 11, and 13 gives 1.
            index = ((index % count) + count) % count;
        }
        // Listeners run only on a real change, before the redraw, and currentItem already holds
        // the new index when they are called.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    private int getItemHeight() {
        // With the defaults, 24 + 30 = 54 px per item.
        return TEXT_SIZE + ADDITIONAL_ITEM_HEIGHT;
    }

    /** Adapter index shown at currentItem + offset, or -1. */
    private int getIndex(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        // Past the ends of a non-cyclic wheel there is no item, so that row is left empty.
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : visibleItems * getItemHeight();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int itemHeight = getItemHeight();
        float centerY = height / 2f;
        // Text sizes are set on every draw, so changes to the public size fields show on the next
        // redraw.
        itemsPaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextSize(VAL_SIZE);
        // One extra row on each side is drawn so rows sliding in during a drag are already there:
        // 5 visible items give i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = getIndex(currentItem + i);
            if (index < 0) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            Paint paint = i == 0 ? valuePaint : itemsPaint;
            // The label follows only the current item.
            if (i == 0 && label != null) {
                text = text + " " + label;
            }
            // Row i sits i item heights from the centre plus the drag offset: height 270, item 54,
            // i = -1 and offset 10 give 135 - 54 + 10 = 91.
            float y = centerY + i * itemHeight + scrollingOffset;
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
            // y rather than sitting them on it.
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        // Multiplication comes before the integer division: 270 * 2 / 5 = 108 px per band, leaving
        // 54 px in the middle; a zero total weight gives no bands.
        int band = totalWeight > 0 ? height * noSelectWeight / totalWeight : 0;
        // Both gradients start at their own edge: the top one runs downward from shadowsColors[0],
        // the bottom one upward.
        GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowsColors);
        top.setBounds(0, 0, width, band);
        top.draw(canvas);
        GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowsColors);
        bottom.setBounds(0, height - band, width, height);
        bottom.draw(canvas);
        if (needBound) {
            canvas.drawLine(0, band, width, band, boundPaint);
            canvas.drawLine(0, height - band, width, height - band, boundPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an adapter, or when disabled, the event is not consumed and goes on to the
        // parent.
        if (adapter == null || !isEnabled()) {
            return false;
        }
        int itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the drag once it has started on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging down brings the previous item into the middle, dragging up the next one.
                while (scrollingOffset > itemHeight / 2f && getIndex(currentItem - 1) >= 0) {
                    setCurrentItem(currentItem - 1);
                    // One step moves the text by one item height, so it stays under the finger: an
                    // offset of 40 with 54 px items becomes -14.
                    scrollingOffset -= itemHeight;
                }
                // Each loop stops at a non-cyclic end, because getIndex gives -1 there.
                while (scrollingOffset < -itemHeight / 2f && getIndex(currentItem + 1) >= 0) {
                    setCurrentItem(currentItem + 1);
                    scrollingOffset += itemHeight;
                }
                // At an end the loops can no longer step, and this clamp stops the text from
                // following the finger beyond half an item.
                scrollingOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollingOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling or settling: on release the rows jump straight back to the
                // current item.
                scrollingOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
