package com.example.obs.player.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

/**
 * Holder for BaseQuickBindingAdapter rows: the binding is the one the adapter keeps on the item view.
 */
public class BaseBindingViewHolder<K extends ViewDataBinding> extends BaseViewHolder {
    public BaseBindingViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public K getBinding() {
        return (K) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
