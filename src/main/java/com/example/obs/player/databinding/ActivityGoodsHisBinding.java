/*
 * Declares the binding for the activity_goods_his layout, with final references to a TextView, a
 * RecyclerView and a SmartRefreshLayout. The protected constructor stores each one once, from
 * views that ActivityGoodsHisBindingImpl looks up. Static methods inflate the layout, or bind a
 * root that already exists, through ViewDataBinding with the default DataBindingComponent.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_goods_his.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGoodsHisBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView noDataLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The parameter order is noDataLayout, recyclerView, refreshLayout; the subclass passes slots
     * 3, 1 and 2 in that order.
     */
    protected ActivityGoodsHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView noDataLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityGoodsHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityGoodsHisBinding>inflateInternal(inflater, R.layout.activity_goods_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsHisBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGoodsHisBinding>inflateInternal(inflater, R.layout.activity_goods_his, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsHisBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_goods_his, and the result is cast to
        // this type.
        return (ActivityGoodsHisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_his);
    }
}
