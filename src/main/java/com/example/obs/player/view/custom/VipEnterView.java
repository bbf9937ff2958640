/*
 * Shows queued users one at a time in an inflated layout, each user's image and nickname for 10
 * seconds, then hides itself once the queue is empty. addUser appends to the queue and starts the
 * display loop only when no loop is running. The runnable then reposts itself until the queue
 * drains. stop cancels the pending step and empties the queue. The Handler is bound to the looper
 * of the thread that builds the view, so the loop runs there.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

public class VipEnterView extends ConstraintLayout {

    private ArrayList<ChatUserBean> chatUserBeans = new ArrayList<ChatUserBean>();

    private ImageView levelImg;
    private TextView tvNickname;
    private Handler handler = new Handler();
    /**
     * True from the first post until the runnable finds the queue empty or stop is called; while
     * true, a step is already pending.
     */
    private boolean isRunning;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(chatUserBeans.isEmpty()){
                setVisibility(GONE);
                isRunning = false;
            }else{
                GlideUtils.load(chatUserBeans.get(0).getImgUrl(),levelImg);
                tvNickname.setText(chatUserBeans.get(0).getNickName());
                // The entry is removed only after it is shown, so the list holds only users still
                // waiting.
                chatUserBeans.remove(0);
                // Each shown entry stays for 10000 ms before the next step reads the queue again.
                handler.postDelayed(this,10000);
            }
        }
    };

    public void addUser(ChatUserBean chatUserBean){
        chatUserBeans.add(chatUserBean);

        // Example: the loop shows the last entry and removes it, leaving the list empty with a
        // step still pending. A new add makes the size 1, but isRunning is true, so nothing is
        // posted and the pending step shows the new user. Without this check two loops would run
        // at once.
        if(chatUserBeans.size() == 1){
            if(!isRunning){
                this.setVisibility(VISIBLE);
                handler.post(runnable);
                isRunning = true;
            }
        }
    }

    /**
     * Drops every pending callback on this handler, including the next display step, and the
     * queue, so the next addUser starts the loop again.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        chatUserBeans.clear();
        isRunning = false;
    }

    public VipEnterView(Context context) {
        super(context);
        initView(context);
    }

    public VipEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VipEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_vip_enter,this);
        levelImg = findViewById(R.id.level_img);
        tvNickname = findViewById(R.id.tv_nickname);
    }
}
