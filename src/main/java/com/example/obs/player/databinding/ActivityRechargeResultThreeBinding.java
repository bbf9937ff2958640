/*
 * Declares the seven views of activity_recharge_result_three as public final fields and offers
 * static factories that inflate that layout or bind a view that already holds it. Callers use
 * inflate or bind; the concrete binding that DataBindingUtil creates for the layout fills the
 * fields through the protected constructor. None of these factories take a binding component, so
 * each passes DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_recharge_result_three.
 */
@SuppressWarnings("ALL")
public abstract class ActivityRechargeResultThreeBinding extends ViewDataBinding {

    @NonNull public final android.widget.EditText amount;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView insidePayPame;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull public final android.widget.TextView remark;
    @NonNull public final android.widget.TextView save;
    @NonNull public final android.widget.TextView textViewMethodNum;

    /**
     * Each field is assigned once here; subclasses must pass views in this parameter order, which
     * is alphabetical by field name rather than the layout order.
     */
    protected ActivityRechargeResultThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText amount,
        android.widget.TextView bankName,
        android.widget.TextView insidePayPame,
        androidx.recyclerview.widget.RecyclerView recycler,
        android.widget.TextView remark,
        android.widget.TextView save,
        android.widget.TextView textViewMethodNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.bankName = bankName;
        this.insidePayPame = insidePayPame;
        this.recycler = recycler;
        this.remark = remark;
        this.save = save;
        this.textViewMethodNum = textViewMethodNum;
    }

    @NonNull
    public static ActivityRechargeResultThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ActivityRechargeResultThreeBinding>inflateInternal(inflater, R.layout.activity_recharge_result_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeResultThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until the caller attaches it.
        return ViewDataBinding.<ActivityRechargeResultThreeBinding>inflateInternal(inflater, R.layout.activity_recharge_result_three, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeResultThreeBinding bind(@NonNull View view) {
        // view must be the root of activity_recharge_result_three; the returned binding is cast to
        // this type.
        return (ActivityRechargeResultThreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_result_three);
    }
}
