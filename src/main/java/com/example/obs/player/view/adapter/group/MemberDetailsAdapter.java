/*
 * Binds bet detail rows (MemberDetailsItemEntity.RowsBean) with the goods name and amount paid.
 * When reMoney is present it also shows a result block whose content depends on isOpen. For rows
 * not yet drawn that have an end time, it compares that time with the device clock adjusted by the
 * DateTime offset. It then either shows a closed message or starts a MyCountDownTimer on the row.
 * Timers are kept per holder and cancelled both before each rebind and on recycle, so a reused row
 * never runs two countdowns, and setDateTime must come before binding because the offset is read
 * at bind time.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.databinding.MemberDetailsItemBinding;
import com.example.obs.player.view.MyCountDownTimer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MemberDetailsAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<MemberDetailsItemBinding>, MemberDetailsItemEntity.RowsBean> {
    /**
     * This offset, in milliseconds, is subtracted from the device clock before comparing with end
     * times. Zero leaves the device clock unchanged.
     */
    private long DateTime;
    /**
     * Holds at most one running timer per holder, and cancelTimer removes and cancels the entry.
     */
    private final Map<ViewDataBindingViewHolder<MemberDetailsItemBinding>, MyCountDownTimer> timers = new HashMap<>();

    public MemberDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<MemberDetailsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_details_item, parent, false);
        return new ViewDataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<MemberDetailsItemBinding> holder, int position) {
        // Cancel first, because this holder may still be counting down for the row it showed
        // before.
        cancelTimer(holder);
        MemberDetailsItemEntity.RowsBean entity = getDataList().get(position);
        holder.binding.textView53.setText(entity.getGoodName());

        // payMoney is parsed as a float, so a null or non-numeric value throws.
        holder.binding.betContext.setText(FormatUtils.formatMoney(Float.parseFloat(entity.getPayMoney())));
        // Rows without reMoney hide the whole result block and start no timer.
        if (entity.getReMoney() != null && !entity.getReMoney().isEmpty()) {
            holder.binding.constraintLayout.setVisibility(View.VISIBLE);
            // When isOpen is 1, the row shows the insert time and reMoney divided by 100, so "250"
            // appears as 2.5.
            if (entity.getIsOpen() == 1) {
                holder.binding.textView48.setText(entity.getInsertDt());
                holder.binding.textView68.setVisibility(View.GONE);
                holder.binding.textContext.setVisibility(View.GONE);

                holder.binding.constraintLayout2.setVisibility(View.VISIBLE);
                holder.binding.textView85.setText(String.valueOf(Float.parseFloat(entity.getReMoney()) / 100));
                String value= ResourceUtils.getInstance().getString(R.string.lottery_has_drawn);
                holder.binding.textView60.setText(value);

                holder.binding.textView60.setVisibility(View.VISIBLE);
                holder.binding.textView65.setVisibility(View.GONE);

            } else {
                String value2= ResourceUtils.getInstance().getString(R.string.this_is);
                String value3= ResourceUtils.getInstance().getString(R.string.period);
                holder.binding.textView48.setText(value2);
                holder.binding.textView68.setText(value3);
                holder.binding.textContext.setText(entity.getPeriods());
                holder.binding.textView68.setVisibility(View.VISIBLE);
                holder.binding.textContext.setVisibility(View.VISIBLE);

                holder.binding.constraintLayout2.setVisibility(View.GONE);
                String close = ResourceUtils.getInstance().getString(R.string.during_gambing_close);
                if (entity.getEndTime() != null && !entity.getEndTime().isEmpty()) {
                    // The end time must be in yyyy-MM-dd HH:mm:ss form to be parsed.
                    long time = DateTimeUtil.strToCalendar(entity.getEndTime(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis();
                    // Shift local time by the server time offset
                    Calendar calendar = Calendar.getInstance();
                    // Both branches compute now minus DateTime. With DateTime at -5000 the clock
                    // moves 5000 ms ahead, and with 3000 it moves 3000 ms back.
                    if (DateTime < 0) {
                        calendar.setTimeInMillis(calendar.getTimeInMillis() + Math.abs(DateTime));
                    } else {
                        calendar.setTimeInMillis(calendar.getTimeInMillis() - Math.abs(DateTime));
                    }
                    // An end time at or before the adjusted now means the row counts as closed,
                    // and no timer is started.
                    if (time <= calendar.getTimeInMillis()) {
                        holder.binding.textView60.setText(close);

                        holder.binding.textView60.setVisibility(View.VISIBLE);
                        holder.binding.textView65.setVisibility(View.GONE);
                    } else {
                        holder.binding.textView60.setVisibility(View.VISIBLE);
                        holder.binding.textView65.setVisibility(View.VISIBLE);
                        String value4= ResourceUtils.getInstance().getString(R.string.format_gambing_close);
                        holder.binding.textView60.setText(value4);

                        // The countdown covers the remaining milliseconds in 1000 ms ticks,
                        // driving textView60 and textView65. An end 60000 ms after the adjusted
                        // now gives a 60-second countdown, and storing the timer in timers lets
                        // cancelTimer stop it later.
                        MyCountDownTimer countDownTimer = new MyCountDownTimer(time - calendar.getTimeInMillis(), 1000, close, false);
                        countDownTimer.setTitleView(holder.binding.textView60);
                        countDownTimer.setView(holder.binding.textView65);
                        countDownTimer.start();
                        timers.put(holder, countDownTimer);
                    }
                } else {
                    // A row with no end time is shown with the closed message.
                    holder.binding.textView60.setText(close);

                    holder.binding.textView60.setVisibility(View.VISIBLE);
                    holder.binding.textView65.setVisibility(View.GONE);
                }
            }
        } else {
            holder.binding.constraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(ViewDataBindingViewHolder<MemberDetailsItemBinding> holder) {
        super.onViewRecycled(holder);
        // Stops the countdown so a detached view is no longer updated by it.
        cancelTimer(holder);
    }

    private void cancelTimer(ViewDataBindingViewHolder<MemberDetailsItemBinding> holder) {
        MyCountDownTimer timer = timers.remove(holder);
        if (timer != null) {
            timer.cancel();
        }
    }

    public void addDataList(MemberDetailsItemEntity entity) {
        // Appends every row of one page and refreshes the whole list. A null entity or null rows
        // list throws.
        getDataList().addAll(entity.getRows());
        notifyDataSetChanged();
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }
}
