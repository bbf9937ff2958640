/*
 * Gives access to the two text views and the image view of item_recharge_05 through final fields,
 * and offers static factories that inflate the layout or bind to a view made from it. The
 * factories delegate to ViewDataBinding with the layout id and the default binding component, and
 * the concrete binding it creates passes the found views to the protected constructor.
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
 * Binding for item_recharge_05.
 */
@SuppressWarnings("ALL")
public abstract class ItemRecharge05Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView rmbTxt;
    @NonNull public final android.widget.ImageView usdtIcon;
    @NonNull public final android.widget.TextView usdtTxt;

    /**
     * Arguments run rmbTxt, usdtIcon, usdtTxt, and ItemRecharge05BindingImpl feeds them from slots
     * 3, 1 and 2 in that order.
     */
    protected ItemRecharge05Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView rmbTxt,
        android.widget.ImageView usdtIcon,
        android.widget.TextView usdtTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rmbTxt = rmbTxt;
        this.usdtIcon = usdtIcon;
        this.usdtTxt = usdtTxt;
    }

    @NonNull
    public static ItemRecharge05Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, the parent only lends its layout parameters to the root.
        return ViewDataBinding.<ItemRecharge05Binding>inflateInternal(inflater, R.layout.item_recharge_05, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecharge05Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRecharge05Binding>inflateInternal(inflater, R.layout.item_recharge_05, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecharge05Binding bind(@NonNull View view) {
        // The cast assumes the view came from item_recharge_05, the layout id given here.
        return (ItemRecharge05Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_05);
    }
}
