/*
 * Counts down with a labelled display: each tick shows a localized remaining-time prefix plus the
 * formatted time on a selected-style background, and passes the bare time string to an optional
 * listener. On finish the view gets the finish text and the normal background, and the listener
 * receives a closing message. Both views must be set before the timer starts, and
 * setCountDown(true) makes the next tick cancel the timer.
 */
package com.example.obs.player.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;

public class MyCountDownTimer2 extends CountDownTimer {
	private boolean mHiddenBun = false;
	private boolean isCountDown;

	/**
	 * Receives the time string on each tick and the closing text on finish.
	 */
	public interface OnListener{
		void setChangePeriods(String val);
	}

	private TextView view;
	private TextView titleView;
	private String context;
	private OnListener mOnListener;

	public MyCountDownTimer2(long millisInFuture, long countDownInterval,String context,boolean hiddenBun) {
		super(millisInFuture, countDownInterval);
		this.context=context;
		this.mHiddenBun=hiddenBun;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if(isCountDown){
			cancel();
		}else{
			// 界面显示
			String  remainingTime= ResourceUtils.getInstance().getString(R.string.format_remaining_time);
			view.setText(remainingTime+dateToString(millisUntilFinished));
			// The background is reset to the unselected label in onFinish.
			view.setBackgroundResource(R.mipmap.niuren_list_item_label_select);
			if(millisUntilFinished>0){
				titleView.setVisibility(View.VISIBLE);
			}
			if(mHiddenBun) {
				titleView.setVisibility(View.GONE);
			}
			if(mOnListener!=null){
				mOnListener.setChangePeriods(dateToString(millisUntilFinished));
			}

		}
	}

	// 将long 类型时间 转成00：00:00 格式 (时：分：秒)
	private String dateToString(long time) {
		int hour = 0;
		int minute = 0;
		// For example, 3725000 ms gives sum 3725, second 5, minute 2 and hour 1, printed as
		// 01:02:05; under an hour only MM:SS is printed.
		int sum = (int)time / 1000;
		int second = sum % 60;
		if (sum > 0) {
			int totalMinutes = sum / 60;
			minute = totalMinutes % 60;
			int rest = totalMinutes - minute;
			if (rest > 0) {
				// rest is totalMinutes rounded down to a multiple of 60, so hours are not capped
				// at 24.
				hour = rest / 60;
			}
		}
		String timeResult = ":" + (second < 10 ? "0" + second : second);
		timeResult = (minute < 10 ? "0" + minute + "" : minute + "")+ timeResult;
		timeResult = hour != 0 ? (hour < 10 ? ("0" + hour + ":") : (hour + ":")) + timeResult : timeResult;
		return timeResult;
	}

	@Override
	public void onFinish() {
		view.setText(context);
		view.setBackgroundResource(R.mipmap.niuren_list_item_label);
		titleView.setVisibility(View.GONE);
		cancel();
		// The listener is optional; when it is null, notification is skipped.
		if(mOnListener!=null){
			String val=ResourceUtils.getInstance().getString(R.string.during_gambing_close);
			mOnListener.setChangePeriods(val);
		}
	}

	public View getView() {
		return view;
	}

	public MyCountDownTimer2 setView(TextView v) {
		view = v;
		return this;
	}

	public View getTitleView() {
		return titleView;
	}

	public MyCountDownTimer2 setTitleView(TextView v) {
		titleView = v;
		return this;
	}

	public boolean isCountDown() {
		return isCountDown;
	}

	public MyCountDownTimer2 setCountDown(boolean countDown) {
		isCountDown = countDown;

		return this;
	}

	public void setmOnListener(OnListener mOnListener) {
		this.mOnListener = mOnListener;
	}
}
