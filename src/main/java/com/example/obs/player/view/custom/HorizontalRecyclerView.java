/*
 * A RecyclerView that takes over a touch gesture once the finger has moved mainly vertically by
 * more than a quarter of the screen height since the down event. In every other case it falls back
 * to RecyclerView's own intercept logic.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Down position of the current gesture, in view coordinates.
     */
    private float x = 0;
    private float y = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = ev.getX();
                y = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float ex = Math.abs(x - ev.getX());
                float ey = Math.abs(y - ev.getY());

                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                // API 19 and later report the real display size, including the system bars.
                if (currentApiVersion >= 19) {
                    display.getRealSize(size);
                } else {
                    display.getSize(size);
                }

                int screenHeight = size.y; //实际高度
                int screenWidth = size.x; //实际宽度

                // 200/800 is a quarter: on a 1600 px tall screen ey must pass 400 px and must also
                // be larger than ex.
                if(ey > screenHeight*200/800 && ey > ex){
                    return true;  // 手指垂直滑动 recyclerview 不滑动  屏蔽  如果是手指水平方向滑动(左右)  recyclerview  水平滑动
                }
                break;
        }


        return super.onInterceptTouchEvent(ev);
    }
}
