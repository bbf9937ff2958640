/*
 * Makes each row of a BaseQuickAdapter a data-binding layout: getItemView inflates it with
 * DataBindingUtil and stores the binding on the root view under
 * R.id.BaseQuickAdapter_databinding_support, where BaseBindingViewHolder.getBinding reads it back,
 * and convert hands the holder, item and binding to onConvert.
 */
package com.example.obs.player.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.player.R;

import java.util.ArrayList;

/**
 * List adapter whose rows are data-binding layouts; each row is passed to onConvert with its binding.
 */
public abstract class BaseQuickBindingAdapter<T, K extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<K>> {

    public BaseQuickBindingAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<T>());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a data-binding root inflates to null; plain inflation is used instead,
        // and the binding passed to onConvert is then null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored on the root view so the binding stays with it when the holder is recycled and
        // rebound.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BaseBindingViewHolder<K> helper, T item) {
        onConvert(helper, item, helper.getBinding());
    }

    protected abstract void onConvert(BaseBindingViewHolder<K> helper, T item, K binding);
}
