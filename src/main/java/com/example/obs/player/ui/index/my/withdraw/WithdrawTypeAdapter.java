/*
 * Adapts a list of withdrawal types to item rows in a RecyclerView and passes the tapped row's
 * bean back through WithdrawTypeClickListener. The list given to the constructor is kept and
 * changed in place by submitList, which swaps its contents and redraws all rows.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.bean.WithdrawTypeBean;
import com.example.obs.player.databinding.ItemWithdrawBinding;

import java.util.List;

public class WithdrawTypeAdapter extends RecyclerView.Adapter<WithdrawTypeAdapter.ViewHolder> {

    private final List<WithdrawTypeBean> list;
    private final WithdrawTypeClickListener listener;

    public WithdrawTypeAdapter(List<WithdrawTypeBean> list, WithdrawTypeClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWithdrawBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position),listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears before copying, so passing the adapter's own list would leave it empty. Any list
     * size, including zero, is accepted, and all rows are rebound.
     */
    public void submitList(List<WithdrawTypeBean> submitList) {
        list.clear();
        list.addAll(submitList);
        notifyDataSetChanged();
    }

    public interface WithdrawTypeClickListener {
        void onTypeClick(WithdrawTypeBean data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemWithdrawBinding binding;

        private ViewHolder(@NonNull ItemWithdrawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is set again on each bind, so a recycled row reports its current bean.
         * executePendingBindings applies the data now rather than on the next frame, so the row is
         * measured with it.
         */
        private void bind(WithdrawTypeBean data, WithdrawTypeClickListener listener) {
            binding.setData(data);
            binding.item.setOnClickListener(v -> listener.onTypeClick(data));
            binding.executePendingBindings();
        }
    }
}
