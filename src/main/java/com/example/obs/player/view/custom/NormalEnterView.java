/*
 * Entry notice that batches users arriving in the room and shows them every 2 seconds. addUser
 * queues a user and, if no cycle is running, schedules the first display. Each run shows the
 * queued batch, clears it and reschedules itself, and a run that finds the queue empty hides the
 * view and ends the cycle. isRunning keeps only one cycle posted at a time.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

public class NormalEnterView extends ConstraintLayout {

    /**
     * Users that arrived since the last display; emptied by each run that shows them.
     */
    private ArrayList<ChatUserBean> chatUserBeans = new ArrayList<ChatUserBean>();
    private ImageView levelImg;
    private TextView tvNickname;
    private Handler handler = new Handler();
    private boolean isRunning = false;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (chatUserBeans.isEmpty()) {
                setVisibility(GONE);
                isRunning = false;
            } else {
                setVisibility(VISIBLE);
                if (chatUserBeans.size()>1){
                    levelImg.setVisibility(GONE);
                    String sentenceOne = ResourceUtils.getInstance().getString(R.string.sentence_wait_1);
                    String sentenceTwo = ResourceUtils.getInstance().getString(R.string.sentence_wait_2);
                    // Several users collapse into one line built from the first nickname and the
                    // count, without the level image; for example, three arrivals show the first
                    // nickname with 3 between the two sentence strings.
                    tvNickname.setText(chatUserBeans.get(0).getNickName()+sentenceOne+chatUserBeans.size()+sentenceTwo);
                }else {
                    levelImg.setVisibility(VISIBLE);
                    GlideUtils.load(chatUserBeans.get(0).getImgUrl(), levelImg);
                    String string = ResourceUtils.getInstance().getString(R.string.into_live_room);
                    tvNickname.setText(chatUserBeans.get(0).getNickName() + string);
                }
                chatUserBeans.clear();
                // The view stays visible until a later run finds no new users, so a lone arrival
                // shows for about 2 seconds before the next run hides it.
                handler.postDelayed(this, 2000);
            }
        }
    };

    public NormalEnterView(Context context) {
        super(context);
        initView(context);
    }

    public NormalEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormalEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void addUser(ChatUserBean chatUserBean) {
        chatUserBeans.add(chatUserBean);
        if (!isRunning) {
            handler.postDelayed(runnable, 2000);
            isRunning = true;
        }
    }

    public void stop() {
        // Cancels the pending run but keeps the queue, so users added before stop appear once
        // addUser starts a new cycle.
        handler.removeCallbacksAndMessages(null);
        isRunning = false;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_normal_enter, this);
        levelImg = findViewById(R.id.level_img);
        tvNickname = findViewById(R.id.tv_nickname);
    }
}
