/*
 * Counts a game round down on the player screen. Each tick takes 1000 ms off the fragment's shared
 * liveGameBean time, shows it formatted on the count view (or the during_gambing_close string once
 * negative), and posts the bean on the default EventBus. When the timer finishes, control goes
 * back to the fragment's startCount.
 */
package com.example.obs.player.ui.player.fragment;

import android.os.CountDownTimer;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;

import org.greenrobot.eventbus.EventBus;

class GameCountDownTimer extends CountDownTimer {
    final PlayerBaseFragment fragment;

    GameCountDownTimer(PlayerBaseFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Subtracts a fixed 1000 whatever the tick interval, so the bean's time only tracks real
        // time when the interval is one second; millisUntilFinished is not used.
        fragment.liveGameBean.setTime(fragment.liveGameBean.getTime() - 1000);
        String timeText =
                ResourceUtils.getInstance().getString(R.string.during_gambing_close);
        if (fragment.liveGameBean.getTime() >= 0) {
            timeText = FormatUtils.timeParse(fragment.liveGameBean.getTime());

        }
        fragment.binding.countView.setTime(timeText);
        EventBus.getDefault().post(fragment.liveGameBean);
    }

    @Override
    public void onFinish() {
        fragment.startCount();

    }
}
