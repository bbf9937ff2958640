/*
 * Adapts the BaseQuickAdapter list adapter to data binding. Each row is inflated through
 * DataBindingUtil, and the resulting binding is tagged onto the row's root view. convert then
 * passes the holder, the item and the holder's typed binding to the subclass's onConvert.
 */
package com.example.obs.applibrary.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.obs.applibrary.R;

import java.util.ArrayList;

public abstract class BaseQuickBindingAdapter<T, K extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<K>> {


    /**
     *@Description  兼容databinding
     */
    public BaseQuickBindingAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<T>());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // When the layout has no data-binding wrapper, inflate returns null and the row falls back
        // to the adapter's plain inflation, so no binding is tagged on it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored under the library's databinding-support id, so it travels with the
        // row view.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BaseBindingViewHolder<K> helper, T item) {
        onConvert(helper, item, helper.getBinding());
    }

    protected abstract void onConvert(BaseBindingViewHolder<K> helper, T item, K binding);
}
