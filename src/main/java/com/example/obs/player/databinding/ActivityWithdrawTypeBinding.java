/*
 * Declares the binding for activity_withdraw_type: an ImageView, a RecyclerView and a notice
 * TextView, plus one bindable int named size. setSize is abstract; ActivityWithdrawTypeBindingImpl
 * stores the value and uses it to show or hide the RecyclerView. getSize returns the stored int
 * straight away, while visibility changes only on the next binding pass.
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
 * Binding for activity_withdraw_type.
 */
@SuppressWarnings("ALL")
public abstract class ActivityWithdrawTypeBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView ivKefu;
    /**
     * rv's visibility is driven by the size variable during binding, so visibility set by hand is
     * overwritten on the next pass that touches size.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull public final android.widget.TextView tvNotice;
    /**
     * An int field, so it starts at 0 before any set, which the binding shows as a hidden list.
     */
    @Bindable protected int mSize;

    protected ActivityWithdrawTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivKefu,
        androidx.recyclerview.widget.RecyclerView rv,
        android.widget.TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKefu = ivKefu;
        this.rv = rv;
        this.tvNotice = tvNotice;
    }

    /**
     * The subclass stores the value, marks dirty bit 0x1, notifies BR.size and requests a rebind.
     */
    public abstract void setSize(@Nullable int size);

    @Nullable
    public int getSize() {
        // Returns the last value set, or 0 if none has been.
        return mSize;
    }

    @NonNull
    public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityWithdrawTypeBinding>inflateInternal(inflater, R.layout.activity_withdraw_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the root.
        return ViewDataBinding.<ActivityWithdrawTypeBinding>inflateInternal(inflater, R.layout.activity_withdraw_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawTypeBinding bind(@NonNull View view) {
        // Narrows the base result to this layout's binding type.
        return (ActivityWithdrawTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw_type);
    }
}
