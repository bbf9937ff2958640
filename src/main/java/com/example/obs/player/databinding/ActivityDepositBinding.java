/*
 * Gives typed access to four views of the activity_deposit layout: three text views and a
 * RecyclerView. The two inflate methods and bind all give this layout and the default binding
 * component to the data binding library. The library creates the concrete binding, which fills
 * these fields through the protected constructor.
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
 * Binding for activity_deposit.
 */
@SuppressWarnings("ALL")
public abstract class ActivityDepositBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned once in the constructor.
     */
    @NonNull public final android.widget.TextView alarmBt;
    @NonNull public final androidx.recyclerview.widget.RecyclerView liveList;
    @NonNull public final android.widget.TextView messageCon;
    @NonNull public final android.widget.TextView textView01;

    /**
     * The subclass supplies these views positionally, in this exact order.
     */
    protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView alarmBt,
        androidx.recyclerview.widget.RecyclerView liveList,
        android.widget.TextView messageCon,
        android.widget.TextView textView01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmBt = alarmBt;
        this.liveList = liveList;
        this.messageCon = messageCon;
        this.textView01 = textView01;
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // lends its layout parameters.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with no attaching.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositBinding bind(@NonNull View view) {
        // Binds an already inflated activity_deposit view. The cast requires that exact layout.
        return (ActivityDepositBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_deposit);
    }
}
