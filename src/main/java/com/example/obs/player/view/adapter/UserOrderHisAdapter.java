/*
 * Lists a user's orders, showing the amount, product name and either a live countdown to the row's
 * end time or a date and result icon. Rows with status 0 or 5 derive the current server time by
 * shifting the device clock by serviceTimeOffset, then start a per-holder CountDownTimer toward
 * the row's end time. Rows already past that time, and all other statuses, cancel that holder's
 * timer instead. Each tick writes the remaining time into the row, and when a timer finishes, the
 * whole list is rebound so the row switches to its closed text. Running timers cancel themselves
 * on their next tick once the adapter has received ON_DESTROY from a lifecycle it observes.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderHisDto;
import com.example.obs.player.databinding.UserOrderHisItemBinding;
import com.example.obs.player.global.BindingAdapters;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserOrderHisAdapter extends BaseRecyclerAdapter<UserOrderHisAdapter.CountViewHolder, UserOrderHisDto.RowsBean> implements LifecycleObserver {

    /**
     * Subtracted from the device clock to get server time, so it holds device time minus server
     * time in milliseconds; e.g. 3000 means the device runs 3 s ahead.
     */
    private long serviceTimeOffset = 0;
    /**
     * Set on ON_DESTROY and checked by every running countdown on its next tick.
     */
    private boolean isDestroy = false;
    private Timer countdownTimer;
    private TimerTask countdownTimerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    };
    private Handler handler = new Handler();



    public long getServiceTimeOffset() {
        return serviceTimeOffset;
    }

    public void setServiceTimeOffset(long serviceTimeOffset) {
        this.serviceTimeOffset = serviceTimeOffset;
    }

    private BaseItemOnClickListener<UserOrderHisDto.RowsBean> itemOnClickListener;

    public BaseItemOnClickListener<UserOrderHisDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<UserOrderHisDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    public UserOrderHisAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CountViewHolder holder, int position) {
        UserOrderHisDto.RowsBean rowsBean = getDataList().get(position);
        // Pay money is divided by 100 before display, so 1250 is shown as 12.5.
        BindingAdapters.setMoneyTextStyle(holder.binding.money, rowsBean.getPayMoney() / 100f + "", "");
        holder.binding.goodsName.setText(rowsBean.getGoodName());
        // Statuses 0 and 5 show the period and countdown area; every other status shows the insert
        // date and a result icon.
        if (rowsBean.getOrderStatus() == 0 || rowsBean.getOrderStatus() == 5) {
            holder.binding.periodsLayout.setVisibility(View.VISIBLE);
            holder.binding.dateTime.setVisibility(View.GONE);
            holder.binding.periods.setText(rowsBean.getPeriods());
            holder.binding.closeTime.setVisibility(View.VISIBLE);
            holder.binding.zjIco.setVisibility(View.GONE);
            // Shift the local time by the server time offset
            Calendar mCalendar = Calendar.getInstance();
            // Both branches compute device time minus the offset: an offset of -2000 adds 2 s and
            // one of 2000 removes 2 s.
            if (serviceTimeOffset < 0) {
                mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() + Math.abs(serviceTimeOffset));
            } else {
                mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() - Math.abs(serviceTimeOffset));
            }
            Calendar createOrderClose = DateTimeUtil.strToCalendar(rowsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            // Calendar.after returns false for a null argument, so the null check on the right
            // still sends a missing end time into this branch.
            if(mCalendar.after(createOrderClose)||createOrderClose==null){
                if(rowsBean.getOrderStatus() == 5){
                    String format = ResourceUtils.getInstance().getString(R.string.format_lottery_ing);
                    holder.binding.closeTime.setText(format);
                    holder.binding.closeTime.setTextColor(Color.parseColor("#262628"));
                }else{
                    String format = ResourceUtils.getInstance().getString(R.string.not_draw);

                    holder.binding.closeTime.setText(format);
                    holder.binding.closeTime.setTextColor(Color.parseColor("#FF4CD964"));
                }
                // The end time has passed, so any timer left on this recycled holder is stopped
                // before it can overwrite the status text.
                holder.calcelCountDown();
            }else{
                if (createOrderClose!=null){
                    holder.startCountDown(createOrderClose.getTimeInMillis(),mCalendar.getTimeInMillis());
                    holder.binding.closeTime.setTextColor(Color.parseColor("#FF262628"));
                }
            }
        } else {
            // Finished orders must not keep a countdown started for the row this holder showed
            // before.
            holder.calcelCountDown();
            holder.binding.periodsLayout.setVisibility(View.INVISIBLE);
            holder.binding.dateTime.setVisibility(View.VISIBLE);
            holder.binding.dateTime.setText(rowsBean.getInsertDt());
            holder.binding.closeTime.setVisibility(View.GONE);
            holder.binding.zjIco.setVisibility(View.VISIBLE);
            if (rowsBean.getOrderStatus() == 2) {
                holder.binding.zjIco.setImageResource(R.mipmap.yzj_ico);
            } else if (rowsBean.getOrderStatus() == 4) {
                holder.binding.zjIco.setImageResource(R.mipmap.order_cancel);
            } else {
                holder.binding.zjIco.setImageResource(R.mipmap.wzj_ico);
            }
            // This switch runs after the if-chain above and decides the final icon; status 3 gets
            // its own image here.
            switch (rowsBean.getOrderStatus()) {
                case 2:
                    holder.binding.zjIco.setImageResource(R.mipmap.yzj_ico);
                    break;
                case 4:
                    holder.binding.zjIco.setImageResource(R.mipmap.order_cancel);
                    break;
                case 3:
                    holder.binding.zjIco.setImageResource(R.mipmap.order_pj);
                    break;
                default:
                    holder.binding.zjIco.setImageResource(R.mipmap.wzj_ico);
                    break;

            }
        }
    }

    /**
     * Appends a page after the existing rows and redraws the whole list.
     */
    public void addEnd(List<UserOrderHisDto.RowsBean> list) {
        getDataList().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_order_his_item, parent, false);
        CountViewHolder holder = new CountViewHolder(view);
        // The holder reports a position, and this handler looks up that row's data before passing
        // both to itemOnClickListener; with no listener set, taps are ignored.
        holder.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemOnClick(int position) {
                if(null!=itemOnClickListener){
                    itemOnClickListener.onItemOnClick(getDataList().get(position),position);
                }
            }
        });
        LogHelper.e("UserOrderHisAdapter","onCreateViewHolder");
        return holder;
    }

    /**
     * Only takes effect once this adapter is added as an observer to an activity or fragment
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        this.isDestroy =true;
    }

    /**
     * Holds at most one CountDownTimer per view holder, so rebinding a holder replaces its timer
     * rather than adding another.
     */
    class CountViewHolder extends ViewDataBindingViewHolder<UserOrderHisItemBinding> {

        public CountViewHolder(View view) {
            super(view);
        }

        private CountDownTimer countDownTimer;

        private long closeTime = 0;


        public void startCountDown(long closeTime, long mCalendarTime) {
            if (this.closeTime == closeTime) {
                return;
            }
            // Cancelling the old timer first keeps two timers from writing into the same closeTime
            // view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Runs for the time left until the end time, ticking every second; e.g. an end time
            // 60000 ms after the server-adjusted now gives about 60 ticks.
            countDownTimer = new CountDownTimer(closeTime - mCalendarTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // After destroy, the timer cancels itself instead of updating the row.
                    if(isDestroy){
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        return;
                    }
                    StringBuffer timeBuffer = new StringBuffer();
                    // Formats the remaining time as HH:MM:SS and drops the hour part when under an
                    // hour; e.g. 3725000 ms gives 01:02:05 and 65000 ms gives 01:05.
                    int h1 = (int) (millisUntilFinished / (1000 * 3600));
                    if (h1 >= 10) {
                        timeBuffer.append(h1 + ":");
                    } else if (h1 > 0) {
                        timeBuffer.append("0");
                        timeBuffer.append(h1 + ":");
                    }
                    int m1 = (int) ((millisUntilFinished % (1000 * 3600)) / (1000 * 60));
                    if (m1 < 10) {
                        timeBuffer.append("0");
                    }
                    timeBuffer.append(m1 + ":");
                    int s1 = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                    if (s1 < 10) {
                        timeBuffer.append("0");
                    }
                    timeBuffer.append(s1);
                    String format = ResourceUtils.getInstance().getString(R.string.format_gambing_close_2);
                    format += timeBuffer.toString();
                    binding.closeTime.setText(format);
                }

                // Rebinding every row lets this one see that its end time has passed and show its
                // closed status text.
                @Override
                public void onFinish() {
                    notifyDataSetChanged();
                }
            };
            countDownTimer.start();
        }

        /**
         * Stops the holder's timer if one was started; with none, it does nothing.
         */
        public void calcelCountDown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }
}
