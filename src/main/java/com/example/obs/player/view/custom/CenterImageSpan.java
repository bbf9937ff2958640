/*
 * An ImageSpan that sizes and draws its image centered vertically on the surrounding text. getSize
 * stretches the line's font metrics to the drawable's height around the text midline. draw then
 * shifts the canvas so the drawable sits halfway between the line's top and bottom.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        float height = rect.height();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // With ascent -30 and descent 10 the midline is -10, so a 40 px drawable gets top and
        // ascent -30, and descent and bottom 10.
        if (fm != null) {
            // Center the drawable vertically on the text's midline
            int top = (int) ((fontMetrics.descent + fontMetrics.ascent) / 2 - height / 2);
            fm.ascent = fm.top = top;
            fm.descent = fm.bottom = (int) (fm.ascent + height);
        }
        // The span's width is the right edge of the drawable bounds, so the bounds are expected to
        // start at x 0.
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY;
        // A line top of 0, a line bottom of 60 and a drawable bottom of 40 give transY 10, which
        // leaves 10 px above and below the image.
        transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
