/*
 * Holds the five views with ids in activity_exchange_record as final fields: a constraint layout,
 * an empty-state text view, a list, a refresh layout and a title bar. The static inflate methods
 * build the view tree from the layout resource, and bind wraps a tree that already exists. Both
 * return the concrete subclass, which finds the views and passes them to the protected
 * constructor. The constructor takes its view parameters in the order the fields are declared, not
 * the order of their slots, so the subclass reorders its slots when it calls it.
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
 * Binding for activity_exchange_record.
 */
@SuppressWarnings("ALL")
public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout constlayout;
    @NonNull public final android.widget.TextView emptyLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull public final com.example.obs.applibrary.view.TitleBarView title;

    protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constlayout,
        android.widget.TextView emptyLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        com.example.obs.applibrary.view.TitleBarView title) {
        // _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
        // The concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.constlayout = constlayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the tree is not added to
        // root and root only supplies layout parameters.
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeRecordBinding bind(@NonNull View view) {
        // The view must be the root of an activity_exchange_record tree, because the cast assumes
        // the layout maps to this binding class.
        return (ActivityExchangeRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exchange_record);
    }
}
