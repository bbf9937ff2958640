/*
 * Exposes the three views of user_order_his_fragment: a no-data TextView, a RecyclerView and a
 * SmartRefreshLayout. It also provides static factories that inflate the layout or attach to an
 * existing view. Every factory hands the layout id and the default component to ViewDataBinding
 * and returns the result as this type.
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
 * Binding for user_order_his_fragment.
 */
@SuppressWarnings("ALL")
public abstract class UserOrderHisFragmentBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView noDataLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Subclass constructors pass in the located views, which are stored unchanged in the public
     * final fields.
     */
    protected UserOrderHisFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView noDataLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root, and the binding is returned
     * either way.
     */
    @NonNull
    public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserOrderHisFragmentBinding>inflateInternal(inflater, R.layout.user_order_his_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserOrderHisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UserOrderHisFragmentBinding>inflateInternal(inflater, R.layout.user_order_his_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view was inflated from user_order_his_fragment.
     */
    public static UserOrderHisFragmentBinding bind(@NonNull View view) {
        return (UserOrderHisFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_order_his_fragment);
    }
}
