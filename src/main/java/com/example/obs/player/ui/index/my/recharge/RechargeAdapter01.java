/*
 * Adapter for the recharge-method grid. Rows only accumulate through addData. One selected
 * position is highlighted, and a tap moves the highlight, redraws every item and passes the
 * position to the optional listener.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.RechargeBean1;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of recharge methods (icon n2, title n1, note n3); the tapped method is highlighted and reported by position.
 */
public class RechargeAdapter01 extends RecyclerView.Adapter<RechargeAdapter01.ViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Only grows, because addData appends and nothing in this class clears it.
     */
    private final List<RechargeBean1> data = new ArrayList<>();
    private OnClickListener mOnClickListener;
    /**
     * Starts at 0, so the first item is highlighted before any tap.
     */
    private int selected;

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Appends after any existing methods, so calling it twice with the same list shows each method
     * twice. A null list makes addAll throw.
     */
    public void addData(List<RechargeBean1> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeBean1 bean = data.get(position);
        holder.name.setText(bean.n1);
        holder.note.setText(bean.n3);
        GlideUtils.load(bean.n2, holder.icon);
        // The selected item gets bg_recharge_selected and every other item gets bg_ball15. Because
        // recycled holders are bound again, each item must set its background in both cases.
        holder.itemView.setBackgroundResource(position == selected ? R.drawable.bg_recharge_selected : R.drawable.bg_ball15);
        holder.itemView.setOnClickListener(v -> {
            // Takes the position at click time rather than the bound position, because items may
            // have moved since binding. NO_POSITION means the holder is no longer in the adapter.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selected = pos;
            // Redraws everything, so the previously selected item loses its highlight.
            notifyDataSetChanged();
            // The listener is optional and is given the adapter position only.
            if (mOnClickListener != null) mOnClickListener.onClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView note;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivMethodIcon);
            name = itemView.findViewById(R.id.tvMethodName);
            note = itemView.findViewById(R.id.tvMethodNote);
        }
    }
}
