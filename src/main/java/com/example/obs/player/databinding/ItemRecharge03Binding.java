/*
 * Holds the single text view of item_recharge_03 as a final field, with static factories that
 * inflate the layout or bind a view already made from it. Each factory hands the layout id and the
 * default binding component to ViewDataBinding, which creates the concrete binding that fills the
 * field.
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
 * Binding for item_recharge_03.
 */
@SuppressWarnings("ALL")
public abstract class ItemRecharge03Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView textView02;

    /**
     * _localFieldCount is the number of observed fields passed on to ViewDataBinding.
     * ItemRecharge03BindingImpl passes zero.
     */
    protected ItemRecharge03Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView02 = textView02;
    }

    @NonNull
    public static ItemRecharge03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false and root is not null, root only lends its layout parameters to
        // the inflated view.
        return ViewDataBinding.<ItemRecharge03Binding>inflateInternal(inflater, R.layout.item_recharge_03, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecharge03Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRecharge03Binding>inflateInternal(inflater, R.layout.item_recharge_03, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here ties the binding to item_recharge_03, so the view must come from
     * that layout for the cast to hold.
     */
    public static ItemRecharge03Binding bind(@NonNull View view) {
        return (ItemRecharge03Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_03);
    }
}
