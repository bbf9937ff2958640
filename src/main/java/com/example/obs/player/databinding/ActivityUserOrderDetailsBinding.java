/*
 * Exposes the ten id'd views of activity_user_order_details, among them the copy button, the order
 * number, the amount, the odds and a RecyclerView, as public final fields. Static inflate and bind
 * methods build it with the default binding component. Callers fill these views directly, since no
 * variables are bound.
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
 * Binding for activity_user_order_details.
 */
@SuppressWarnings("ALL")
public abstract class ActivityUserOrderDetailsBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnCopy;
    @NonNull public final android.widget.TextView dataTime;
    @NonNull public final android.widget.TextView kjzt;
    @NonNull public final android.widget.TextView money;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView odds;
    @NonNull public final android.widget.TextView orderNum;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView wanfazu;
    @NonNull public final android.widget.LinearLayout winNum;

    /**
     * The view parameters come in the same order the subclass passes them, so adding a view means
     * changing both classes together.
     */
    protected ActivityUserOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCopy,
        android.widget.TextView dataTime,
        android.widget.TextView kjzt,
        android.widget.TextView money,
        android.widget.TextView name,
        android.widget.TextView odds,
        android.widget.TextView orderNum,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView wanfazu,
        android.widget.LinearLayout winNum) {
        // The local field count is forwarded to the base, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.dataTime = dataTime;
        this.kjzt = kjzt;
        this.money = money;
        this.name = name;
        this.odds = odds;
        this.orderNum = orderNum;
        this.recyclerView = recyclerView;
        this.wanfazu = wanfazu;
        this.winNum = winNum;
    }

    @NonNull
    public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params for
        // the inflated tree.
        return ViewDataBinding.<ActivityUserOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_user_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return ViewDataBinding.<ActivityUserOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_user_order_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserOrderDetailsBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated; the view must belong to
        // activity_user_order_details for the cast to hold.
        return (ActivityUserOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_order_details);
    }
}
