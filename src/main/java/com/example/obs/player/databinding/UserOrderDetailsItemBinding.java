/*
 * Holds typed references to the seven TextViews of user_order_details_item, namely item1 to item6
 * and llBg. It also offers static factories that inflate the layout or attach to an existing view.
 * Every factory passes the layout id and the default component to ViewDataBinding and returns the
 * result as this type.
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
 * Binding for user_order_details_item.
 */
@SuppressWarnings("ALL")
public abstract class UserOrderDetailsItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView item1;
    @NonNull public final android.widget.TextView item2;
    @NonNull public final android.widget.TextView item3;
    @NonNull public final android.widget.TextView item4;
    @NonNull public final android.widget.TextView item5;
    @NonNull public final android.widget.TextView item6;
    @NonNull public final android.widget.TextView llBg;

    /**
     * A subclass calls this once the views are found, and the seven arguments are stored unchanged
     * in their public final fields.
     */
    protected UserOrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView item1,
        android.widget.TextView item2,
        android.widget.TextView item3,
        android.widget.TextView item4,
        android.widget.TextView item5,
        android.widget.TextView item6,
        android.widget.TextView llBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.llBg = llBg;
    }

    /**
     * With attachToRoot false, the view is inflated against root's layout parameters but is not
     * added to root, the usual choice for a list row.
     */
    @NonNull
    public static UserOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserOrderDetailsItemBinding>inflateInternal(inflater, R.layout.user_order_details_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UserOrderDetailsItemBinding>inflateInternal(inflater, R.layout.user_order_details_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from user_order_details_item, and the cast assumes that bind yields
     * that layout's binding.
     */
    public static UserOrderDetailsItemBinding bind(@NonNull View view) {
        return (UserOrderDetailsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_order_details_item);
    }
}
