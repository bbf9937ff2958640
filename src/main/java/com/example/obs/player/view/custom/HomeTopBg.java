/*
 * A background view that fills a shape with a diagonal two-color gradient. The shape is a
 * rectangle whose bottom edge drops by achHeight to a flat section 200 sp wide, centered
 * horizontally. The drop height comes from the first attribute of the HomeTopBg styleable. On
 * Android 4.4 and older the view is made taller by the status bar height once it is attached.
 */
package com.example.obs.player.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;

public class HomeTopBg extends View {
    private float achHeight;

    public HomeTopBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HomeTopBg,0,0);
        // Index 0 is the first attribute declared in the styleable; without it the drop is 10 px.
        achHeight =typedArray.getDimension(0,10f);
        typedArray.recycle();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int topBgWidth=getWidth();
        int topBgHeight=getHeight();

        //采用渐进色
        Paint paint = new Paint();
        // The gradient runs from the top-left corner to the bottom-right corner, with colors
        // clamped beyond that line.
        LinearGradient linearGradient = new LinearGradient(0,0,topBgWidth,topBgHeight,
                Color.parseColor("#6950FB"), Color.parseColor("#B83AF3"), Shader.TileMode.CLAMP
        );
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        path.moveTo(0, 0);
        // The sides end achHeight above the bottom: a height of 200 with achHeight 10 puts them at
        // y 190, while the center section reaches y 200.
        path.lineTo(0, topBgHeight-achHeight);

        int currentTopBgWidth=topBgWidth/2;
        path.lineTo(currentTopBgWidth -UiUtil.sp2px(getContext(),100),topBgHeight);
        path.lineTo(currentTopBgWidth +UiUtil.sp2px(getContext(),100),topBgHeight);
        path.lineTo(topBgWidth,topBgHeight-achHeight);
        path.lineTo(topBgWidth, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        supportTopBarOnHeight();
    }
    private void supportTopBarOnHeight(){
        // Adds the status bar height to both the measured height and the layout params, and
        // setting the params causes a new layout.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            int statusBarHeight = AppUtil.getStatusBarHeight(getContext());
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + statusBarHeight);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height += statusBarHeight;
            setLayoutParams(layoutParams);
        }
    }
}
