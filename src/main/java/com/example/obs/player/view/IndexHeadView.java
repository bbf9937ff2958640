/*
 * Paints a horizontal gradient header with a rounded bottom: a rectangle fills the top half and
 * the lower half of a wider ellipse fills the rest, while setStartAndEndColor recolours the view
 * and redraws it.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class IndexHeadView extends View {

    private int startColor = Color.parseColor("#FE6C6C");

    private int endColor = Color.parseColor("#7669F2");

    public IndexHeadView(Context context) {
        super(context);
    }

    public IndexHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartAndEndColor(int startColor,int endColor){
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint mPaint = new Paint();//定义画笔
        //设置渐变层
        Shader mShader = new LinearGradient(0, 0, getWidth(), 0,
                startColor, endColor, Shader.TileMode.CLAMP);
        // The gradient spans x from 0 to the view width, so the rectangle and the arc share one
        // colour ramp.
        mPaint.setShader(mShader);
        //设置绘制的区域
        RectF oval = new RectF(0f - getWidth() * 0.1f,
                0,
                getWidth() * 1.1f,
                getHeight());
        // Starting at 180° with a -180° sweep runs counterclockwise through the bottom, and the
        // oval spans -10% to 110% of the width, e.g. -100 to 1100 for width 1000.
        float rt = 180f;
        //画矩形
        canvas.drawRect(new RectF(0, 0, getWidth(), getHeight() / 2 + 1), mPaint);
        //画圆弧
        canvas.drawArc(oval, rt, -rt, false, mPaint);
    }
}
