/*
 * Shows a rolling feed of reward messages, at most two visible at once when entries come in
 * through addData, while any extra messages wait in a FIFO queue. A Handler runnable runs once per
 * second while anything is shown. It drops shown entries older than 3 seconds, moves queued ones
 * into the freed slots, and stops once the shown list is empty. An item's needAnimation flag
 * passes to its holder during binding, so the slide-in from the right plays only when that item is
 * first attached.
 */
package com.example.obs.player.ui.player;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.SlideInRightAnimation;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.R;
import com.example.obs.player.bean.AnchorRewardBean;

import java.util.ArrayList;
import java.util.LinkedList;

public class RewardAdapter extends BaseQuickAdapter<AnchorRewardBean, RewardAdapter.MyHolder> {
    /**
     * Overflow queue: messages that arrived while two were already shown, kept in arrival order.
     */
    private LinkedList<AnchorRewardBean> list = new LinkedList<AnchorRewardBean>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter.
     */
    private Handler handler = new Handler();
    private SlideInRightAnimation animation = new SlideInRightAnimation();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.e("RewardAdapter","--------------------------------------------------------");
            boolean changed = false;
            if (!mData.isEmpty()) {
                // the size is taken once; every pass checks the oldest entry
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    long curTime = System.currentTimeMillis();
                    LogHelper.e("RewardAdapter", ""+(curTime -mData.get(0).time));
                    // Example: an entry stamped at 10,000 ms is removed on the first tick at
                    // 13,001 or later; at exactly 13,000 the difference is not above 3,000, so it
                    // stays one more second.
                    if (curTime - mData.get(0).time > 3 * 1000) {
                        mData.remove(0);
                        changed = true;
                    }
                }
            }

            if (mData.size() < 2 && !list.isEmpty()) {
                // Waiting messages are promoted until two are shown. Each gets its time set at
                // promotion, so its 3 seconds count from when it appears rather than from when it
                // was queued.
                int count = Math.min(2 - mData.size(), list.size());
                for (int i = 0; i < count; i++) {
                    list.getFirst().time = System.currentTimeMillis();
                    mData.add(list.poll());
                    changed = true;
                }
            }

            if (changed) {
                notifyDataSetChanged();
            }

            if (mData.isEmpty()) {
                // With nothing shown, the tick chain ends here; the next addData on an empty list
                // starts it again.
                handler.removeCallbacksAndMessages(null);
            }
            else {
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    public RewardAdapter() {
        super(R.layout.item_reward, new ArrayList<AnchorRewardBean>());
    }


    @Override
    public void onViewAttachedToWindow(MyHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.needAnimation) {
            Animator[] animators = animation.getAnimators(holder.itemView);
            for (Animator anim : animators) {
                startAnim(anim, holder.getLayoutPosition());
            }
        }
    }

    @Override
    protected void convert(MyHolder helper, AnchorRewardBean item) {
        helper.setText(R.id.tv_content, item.msg);
        helper.needAnimation = item.needAnimation;
        // Cleared on the item so that binding the same item again later does not replay the
        // slide-in.
        item.needAnimation = false;
    }


    @Override
    public void addData(AnchorRewardBean data) {
        if (mData.isEmpty()) {
            // Removing any pending tick first keeps a single chain of ticks, so two never run side
            // by side.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }

        if (mData.size() < 2) {
            data.time = System.currentTimeMillis();
            super.addData(data);
        }
        else {
            list.add(data);
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    static class MyHolder extends BaseViewHolder {
        public boolean needAnimation;

        public MyHolder(View view) {
            super(view);
        }

    }
}
