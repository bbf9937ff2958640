/*
 * Counts down to a deadline, writing the remaining time into a TextView on each tick and a fixed
 * finish text when time runs out, while showing or hiding a companion title view. Both views are
 * attached through chaining setters before the timer starts, since both callbacks dereference
 * them, and setCountDown(true) makes the next tick cancel the timer instead of updating anything.
 */
package com.example.obs.player.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {

	private TextView view;
	private TextView titleView;
	/**
	 * Text written into the view when the countdown finishes.
	 */
	private String context;
	private boolean mHiddenBun = false;
	private boolean isCountDown;

	public MyCountDownTimer(long millisInFuture, long countDownInterval, String context, boolean hiddenBun) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.mHiddenBun = hiddenBun;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if(isCountDown){
			cancel();
		}else{
			// 界面显示
			view.setText(dateToString(millisUntilFinished));
			if(millisUntilFinished>0){
				titleView.setVisibility(View.VISIBLE);
			}
			// This runs after the VISIBLE step, so the hidden flag wins.
			if(mHiddenBun) {
				titleView.setVisibility(View.GONE);
			}

		}
	}
	
	// 将long 类型时间 转成00：00:00 格式 (时：分：秒)
	private String dateToString(long time) {
		int hour = 0;
		int minute = 0;
		// Whole seconds; the cast applies to time before the division.
		int sum = (int)time / 1000;
		int second = sum % 60;
		if (sum > 0) {
			int totalMinutes = sum / 60;
			minute = totalMinutes % 60;
			int rest = totalMinutes - minute;
			if (rest > 0) {
				hour = rest / 60;
			}
		}
		// Yields MM:SS, or HH:MM:SS once an hour is reached, e.g. 3725000 ms gives 01:02:05 and
		// 59000 ms gives 00:59.
		String timeResult = ":" + (second < 10 ? "0" + second : second);
		timeResult = (minute < 10 ? "0" + minute + "" : minute + "")+ timeResult;
		timeResult = hour != 0 ? (hour < 10 ? ("0" + hour + ":") : (hour + ":")) + timeResult : timeResult;
		return timeResult;
	}

	@Override
	public void onFinish() {
		view.setText(context);
		titleView.setVisibility(View.GONE);
		cancel();
	}

	public View getView() {
		return view;
	}

	public MyCountDownTimer setView(TextView v) {
		view = v;
		return this;
	}

	public View getTitleView() {
		return titleView;
	}

	public MyCountDownTimer setTitleView(TextView v) {
		titleView = v;
		return this;
	}

	public boolean isCountDown() {
		return isCountDown;
	}

	public MyCountDownTimer setCountDown(boolean countDown) {
		isCountDown = countDown;
		return this;
	}
}
