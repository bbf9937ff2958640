/*
 * A floating button group that can be dragged around its parent and also offers switch, back and
 * refresh buttons. onInterceptTouchEvent lets small touches reach the buttons but takes over the
 * gesture once the finger moves more than 40 px. onTouchEvent then moves the view by each
 * raw-coordinate change through layout(). lastX and lastY are shared by the two handlers, so the
 * drag follows on from the point recorded on the down event.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;

public class FabView extends ConstraintLayout implements View.OnClickListener {
    private ImageView btnSwitch, btnBack, btnRefresh;
    /**
     * Flipped by the switch button and used only to pick that button's icon.
     */
    private boolean isOpen;
    private LinearLayout llMenu;

    /**
     * Optional receiver for refresh clicks; it may stay null.
     */
    private OnClickFabListener listener;

    public void setListener(OnClickFabListener listener) {
        this.listener = listener;
    }

    private int lastX = 0;
    private int lastY = 0;
    /**
     * 位置
     */
    private int moveStartY = -1;
    private int moveStartX = -1;
    /**
     * 是否移动
     */
    private boolean isMove = false;

    public FabView(Context context) {
        super(context);
        initView(context);
    }

    public FabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_fab, this);
        btnSwitch = findViewById(R.id.btn_switch);
        btnBack = findViewById(R.id.btn_back);
        btnRefresh = findViewById(R.id.btn_refresh);
        llMenu = findViewById(R.id.ll_menu);

        btnSwitch.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The switch shows the close icon while open and the open icon while closed.
        if (id == R.id.btn_switch) {
            if (!isOpen) {
                btnSwitch.setImageResource(R.mipmap.icon_fab_close);
            } else {
                btnSwitch.setImageResource(R.mipmap.icon_fab_open);
            }
            isOpen = !isOpen;
        } else if (id == R.id.btn_back) {
            ActivityManager.toBack();
        } else if (id == R.id.btn_refresh) {
            if (listener != null) listener.onClickRefresh();
        }
    }

    /**
     * Implemented by hosts that handle the refresh button.
     */
    public interface OnClickFabListener {
        void onClickRefresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                //记录触摸点坐标
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    // The 40 px threshold is measured from the first move event, not from the down
                    // point.
                    moveStartY = (int) ev.getRawY();
                    moveStartX = (int) ev.getRawX();
                }
                isMove = true;
                float y = ev.getRawY();
                float x = ev.getRawX();
                // For example, a first move at (105,100) followed by a move at (146,100) is 41 px
                // away, so the gesture is taken and the parent is told not to intercept it.
                if (Math.abs(y - moveStartY) > 40 || Math.abs(x - moveStartX) > 40) {
                    ViewParent parent = getParent();
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A tap without movement is left to the child button that received it.
                if (!isMove) return false;
                isMove = false;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //获取到手指处的横坐标和纵坐标
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // After interception the first change is measured from the down point stored in
                // lastX and lastY, so the view catches up with the finger in one step.
                int offX = x - lastX;
                int offY = y - lastY;
                //layout(l+offX,t+offY,r+offX,b+offY) 方法设置新的left，top，right，bottom
                layout(getLeft() + offX, getTop() + offY, getRight() + offX, getBottom() + offY);
                //设置新的lastX，lastY 为当前XY
                lastX = x;
                lastY = y;
                break;
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }
}
