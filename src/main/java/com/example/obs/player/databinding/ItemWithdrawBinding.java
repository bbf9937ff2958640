/*
 * Holds the three views of item_withdraw and the WithdrawTypeBean shown in them, and offers static
 * ways to get an instance: inflate a new view tree, with or without a parent, or wrap a view that
 * already exists. The view fields are fixed at construction, while mData is read through getData
 * and written only through the abstract setData, whose implementation in ItemWithdrawBindingImpl
 * also schedules the views to refresh.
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
 * Binding for item_withdraw.
 */
@SuppressWarnings("ALL")
public abstract class ItemWithdrawBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout item;
    @NonNull public final android.widget.TextView tvName;
    @NonNull public final android.widget.TextView tvSlogan;
    @Bindable protected com.example.obs.player.bean.WithdrawTypeBean mData;

    protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout item,
        android.widget.TextView tvName,
        android.widget.TextView tvSlogan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvName = tvName;
        this.tvSlogan = tvSlogan;
    }

    /**
     * ItemWithdrawBindingImpl stores the bean and requests a rebind; null is allowed and empties
     * both texts on the next rebind.
     */
    public abstract void setData(@Nullable com.example.obs.player.bean.WithdrawTypeBean data);

    @Nullable
    public com.example.obs.player.bean.WithdrawTypeBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must place the returned root itself.
        return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWithdrawBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_withdraw; the binding the lookup
        // returns is cast to this type.
        return (ItemWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw);
    }
}
