/*
 * Declares the activity_trade_detail binding type: a SmartRefreshLayout, a RecyclerView and a
 * LinearLayout as public final fields set by the constructor. Instances come from the inflate
 * overloads or bind. Each is handled by ViewDataBinding with this layout id and the default
 * component, which returns the layout's concrete binding.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for layout activity_trade_detail: its id'd views as final fields, no variables.
 */
public abstract class ActivityTradeDetailBinding extends ViewDataBinding {
    /**
     * The refresh container from the SmartRefreshLayout library; slot 1 of the subclass's array.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Slot 2. The binding sets no adapter, so the caller supplies one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventList;

    /**
     * Slot 3. Nothing here changes its visibility, so that is left to the caller.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;

    protected ActivityTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView eventList,
        android.widget.LinearLayout llEmpty) {
        // The subclass passes 0 local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.eventList = eventList;
        this.llEmpty = llEmpty;
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout params.
        return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: built detached, without parent layout params.
        return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTradeDetailBinding bind(@NonNull View view) {
        // Expects the root of an activity_trade_detail layout.
        return (ActivityTradeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trade_detail);
    }
}
