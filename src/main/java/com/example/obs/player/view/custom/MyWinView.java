/*
 * Banner that shows a message in tv01 and a 5-second countdown in tv02, and reports to an
 * OnListener. It starts hidden; setContent makes it visible, start runs the countdown from the
 * full 5000 ms, and stop cancels it. When the countdown ends, the listener's onFinish is called
 * and the view does not hide itself; tapping tv02 calls click01.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;

/**
 * 我的优惠 挤占式弹窗
 */
public class MyWinView extends ConstraintLayout {
    private TextView tv01;
    private TextView tv02;


    private OnListener mOnListener;

    public MyWinView(Context context) {
        super(context);
        initView(context);
    }

    public MyWinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyWinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
     //消息内容

    public void setContent(String text){
        setVisibility(VISIBLE);
        tv01.setText(text);
    }

     //倒计时开始

    public void start(){
        if(cdTimer!=null){
            // Cancelling before start makes the countdown begin again from 5000 ms instead of
            // continuing.
            cdTimer.cancel();
        }
        cdTimer.start();
    }

    public void setVisible(){
        setVisibility(GONE);
    }

    public void stop() {
        if (cdTimer != null) {
            cdTimer.cancel();
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_win, this);
        tv01 = (TextView) findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        //初始化隐藏
        setVisibility(GONE);
        tv02.setOnClickListener(v->{
            if(mOnListener!=null){
                mOnListener.click01();
            }
        });
    }

    /**
     * Created during field initialization, before the constructor calls initView, but it touches
     * tv02 only while ticking, after initView has set it.
     */
    private CountDownTimer cdTimer=new CountDownTimer(5000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            String text1=ResourceUtils.getInstance().getString(R.string.format_reward_anchor);
            // Integer division rounds down, so adding 1 shows the second still running: 4300 ms
            // left gives 4+1 = 5, and 300 ms gives 0+1 = 1. Ticks come every 500 ms.
            tv02.setText(text1+(millisUntilFinished/1000+1)+"s）");
        }

        @Override
        public void onFinish() {
            if(mOnListener!=null){
                mOnListener.onFinish();
            }
        }
    };

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnListener {
        void onFinish();
        void click01();
    }
}
