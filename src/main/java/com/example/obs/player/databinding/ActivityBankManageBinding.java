/*
 * Wraps two TextViews and a RecyclerView of activity_bank_manage as non-null public final fields.
 * Callers obtain instances through the static inflate and bind methods, which let ViewDataBinding
 * create the concrete subclass for that layout.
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
 * Binding for activity_bank_manage.
 */
@SuppressWarnings("ALL")
public abstract class ActivityBankManageBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView bankTip;
    @NonNull public final android.widget.TextView bindBankBt;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Assigns each view exactly once; the concrete subclass passes bankTip, bindBankBt and
     * recyclerView in this order from slots 2, 1 and 3.
     */
    protected ActivityBankManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView bankTip,
        android.widget.TextView bindBankBt,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankTip = bankTip;
        this.bindBankBt = bindBankBt;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityBankManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding whose getRoot() is the new view; it is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityBankManageBinding>inflateInternal(inflater, R.layout.activity_bank_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankManageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBankManageBinding>inflateInternal(inflater, R.layout.activity_bank_manage, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankManageBinding bind(@NonNull View view) {
        // Casts the general binding returned by the base bind; the view given is expected to be
        // the root of an activity_bank_manage layout.
        return (ActivityBankManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_manage);
    }
}
