/*
 * Popup that shows a game name, an issue label and a horizontal list of numbers, fed by an adapter
 * the caller supplies. Each time it is made visible, it schedules itself to turn INVISIBLE after
 * 10 seconds, and the close button hides it at once with GONE.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.player.R;

public class LotteryNumberView extends ConstraintLayout {

    private TextView gameName;
    private TextView issue;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Posted by setVisibility. It calls the override with INVISIBLE, which does not reschedule,
     * because only VISIBLE does.
     */
    private Runnable runnable = () -> {
        LotteryNumberView.this.setVisibility(INVISIBLE);
    };

    /**
     * Created on the constructing thread's looper, so the timed hide runs on that thread.
     */
    private Handler handler = new Handler();

    public LotteryNumberView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_lottery_number, this);
        gameName = findViewById(R.id.game_name);
        issue = findViewById(R.id.tv_issue);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            setVisibility(GONE);
        });
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            // Clearing first makes repeated VISIBLE calls restart the 10000 ms countdown instead
            // of queueing several hides; for example, shown at 0 s and again at 7 s, the view
            // hides at 17 s.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(runnable, 10000);
        }
        super.setVisibility(visibility);
    }

    public void setGameName(String name) {
        this.gameName.setText(name);
    }

    public void setIssue(String issue) {
        this.issue.setText(issue);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
