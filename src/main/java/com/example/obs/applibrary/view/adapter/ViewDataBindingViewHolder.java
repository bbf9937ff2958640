package com.example.obs.applibrary.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose item view is a data-binding layout; the binding is created once, here.
 */
public class ViewDataBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B binding;
    private ItemOnClickListener itemOnClickListener;

    public ViewDataBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * A click on the whole row reports its layout position. A null listener leaves clicks unreported.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
        itemView.setOnClickListener(v -> {
            if (this.itemOnClickListener != null) {
                this.itemOnClickListener.onItemOnClick(getLayoutPosition());
            }
        });
    }
}
