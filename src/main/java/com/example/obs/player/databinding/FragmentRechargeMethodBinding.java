/*
 * Gives typed access to the two id'd views of fragment_recharge_method, a text view and a
 * RecyclerView. It builds instances either by inflating that layout or by binding a view already
 * inflated from it. Every factory goes through ViewDataBinding with DataBindingUtil's default
 * component, and FragmentRechargeMethodBindingImpl supplies the views to the constructor.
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
 * Binding for fragment_recharge_method.
 */
@SuppressWarnings("ALL")
public abstract class FragmentRechargeMethodBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from views the subclass finds by id, so it can be used as
     * soon as a factory returns.
     */
    @NonNull public final android.widget.TextView chanel;
    @NonNull public final androidx.recyclerview.widget.RecyclerView chanelList;

    protected FragmentRechargeMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView chanel,
        androidx.recyclerview.widget.RecyclerView chanelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chanel = chanel;
        this.chanelList = chanelList;
    }

    @NonNull
    public static FragmentRechargeMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the caller must attach the view.
        return ViewDataBinding.<FragmentRechargeMethodBinding>inflateInternal(inflater, R.layout.fragment_recharge_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters apply, and the caller attaches the root
        // view itself.
        return ViewDataBinding.<FragmentRechargeMethodBinding>inflateInternal(inflater, R.layout.fragment_recharge_method, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRechargeMethodBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view; the view must come from
        // fragment_recharge_method for the cast to this type to hold.
        return (FragmentRechargeMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recharge_method);
    }
}
