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


    protected UserOrderHisItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UserOrderHisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserOrderHisItemBinding>inflateInternal(inflater, R.layout.user_order_his_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserOrderHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UserOrderHisItemBinding>inflateInternal(inflater, R.layout.user_order_his_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserOrderHisItemBinding bind(@NonNull View view) {
        return (UserOrderHisItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_order_his_item);
    }
}
