package com.example.obs.player.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The app's row holders name applibrary's data-binding holder from this package; this is that holder.
 */
public class ViewDataBindingViewHolder<B extends ViewDataBinding> extends com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder<B> {

    public ViewDataBindingViewHolder(View itemView) {
        super(itemView);
    }
}
