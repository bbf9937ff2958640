/*
 * Adapter for the channel grid of the currently chosen method. setNewData replaces all channels
 * and resets the highlight to the first one. A tap moves the highlight and reports that channel's
 * ret together with its position.
 */
package com.example.obs.player.ui.index.my.recharge.method;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the channels of one recharge method ("channel N", min–max); a tap reports the channel's type (ret) and position.
 */
public class RechargeAdapter02 extends RecyclerView.Adapter<RechargeAdapter02.ViewHolder> {

    public interface OnClickListener {
        void onClick(int ret, int position);
    }

    private final List<RechargenDto.ChsBean> data = new ArrayList<>();
    private OnClickListener mOnClickListener;
    /**
     * Reset to 0 by every setNewData call, so a newly chosen method always starts on its first
     * channel.
     */
    private int selected;

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Replaces rather than appends, and treats a null list as empty.
     */
    public void setNewData(List<RechargenDto.ChsBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        selected = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargenDto.ChsBean bean = data.get(position);
        // Numbers channels from 1 by position, so position 0 shows as channel 1.
        holder.name.setText(holder.itemView.getContext().getString(R.string.recharge_channel_n, position + 1));
        // Shows the formatted minimum and maximum joined by "-".
        holder.range.setText(FormatUtils.formatMoney(bean.getMin()) + "-" + FormatUtils.formatMoney(bean.getMax()));
        holder.itemView.setBackgroundResource(position == selected ? R.drawable.bg_recharge_selected : R.drawable.bg_ball15);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time for the same reason as in the method grid. A holder
            // no longer in the adapter is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selected = pos;
            notifyDataSetChanged();
            // Reads ret from the item at the clicked position, so the listener gets both the
            // channel type and the index.
            if (mOnClickListener != null) mOnClickListener.onClick(data.get(pos).getRet(), pos);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView range;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvChannelName);
            range = itemView.findViewById(R.id.tvChannelRange);
        }
    }
}
