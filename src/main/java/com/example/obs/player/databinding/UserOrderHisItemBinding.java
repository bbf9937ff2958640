/*
 * Declares the data-binding type for the user_order_his_item layout. It holds the layout's seven
 * views as final fields, which are set once by the constructor when a subclass has located them.
 * The static factories either inflate the layout or wrap a view that was already inflated, and
 * they always use the default binding component. No variables are declared, so callers fill the
 * views directly through the fields.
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
 * Binding for user_order_his_item.
 */
@SuppressWarnings("ALL")
public abstract class UserOrderHisItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView closeTime;
    @NonNull public final android.widget.TextView dateTime;
    @NonNull public final android.widget.TextView goodsName;
    @NonNull public final android.widget.TextView money;
    @NonNull public final android.widget.TextView periods;
    @NonNull public final android.widget.LinearLayout periodsLayout;
    @NonNull public final android.widget.ImageView zjIco;

    /**
     * Subclasses must pass the views in exactly this parameter order; swapping two arguments of
     * the same widget type would compile and silently put the wrong view in a field.
     */
    protected UserOrderHisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView closeTime,
        android.widget.TextView dateTime,
        android.widget.TextView goodsName,
        android.widget.TextView money,
        android.widget.TextView periods,
        android.widget.LinearLayout periodsLayout,
        android.widget.ImageView zjIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTime = closeTime;
        this.dateTime = dateTime;
        this.goodsName = goodsName;
        this.money = money;
        this.periods = periods;
        this.periodsLayout = periodsLayout;
        this.zjIco = zjIco;
    }

    @NonNull
    public static UserOrderHisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout parameters for
        // the new view, and the caller adds it to a parent later.
        return ViewDataBinding.<UserOrderHisItemBinding>inflateInternal(inflater, R.layout.user_order_his_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserOrderHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes of the layout's root element get no layout
        // parameters to go into until the view is added somewhere.
        return ViewDataBinding.<UserOrderHisItemBinding>inflateInternal(inflater, R.layout.user_order_his_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserOrderHisItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated user_order_his_item; the cast relies on bind
        // returning this layout's binding type.
        return (UserOrderHisItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_order_his_item);
    }
}
