/*
 * Declares the eight view references of dialog_player_game_order: a close view, a
 * MultiLineRadioGroup, a RecyclerView named orderList and five TextViews. It also gives the static
 * factories that inflate or bind that layout. The protected constructor only stores the views a
 * concrete subclass passes in. This class sets no text, adapters or listeners, so whatever fills
 * the dialog works through the public fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for dialog_player_game_order (bet slip dialog): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogPlayerGameOrderBinding extends ViewDataBinding {

    /**
     * balance, orderMoney, qishu and quantity are plain TextViews that this class never writes to.
     */
    @NonNull public final android.widget.TextView balance;
    /**
     * Typed as plain View, so any element type in the layout fits this field.
     */
    @NonNull public final android.view.View close;
    @NonNull public final com.example.obs.player.view.MultiLineRadioGroup llScrollRadioGroup;
    /**
     * This class attaches no adapter or layout manager to orderList.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView orderList;
    @NonNull public final android.widget.TextView orderMoney;
    @NonNull public final android.widget.TextView placeAnOrder;
    @NonNull public final android.widget.TextView qishu;
    @NonNull public final android.widget.TextView quantity;

    protected DialogPlayerGameOrderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView balance,
        android.view.View close,
        com.example.obs.player.view.MultiLineRadioGroup llScrollRadioGroup,
        androidx.recyclerview.widget.RecyclerView orderList,
        android.widget.TextView orderMoney,
        android.widget.TextView placeAnOrder,
        android.widget.TextView qishu,
        android.widget.TextView quantity) {
        // The superclass keeps the root and component before the eight fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.close = close;
        this.llScrollRadioGroup = llScrollRadioGroup;
        this.orderList = orderList;
        this.orderMoney = orderMoney;
        this.placeAnOrder = placeAnOrder;
        this.qishu = qishu;
        this.quantity = quantity;
    }

    @NonNull
    public static DialogPlayerGameOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With a non-null root and attachToRoot true, the inflated tree is added
        // to it.
        return ViewDataBinding.<DialogPlayerGameOrderBinding>inflateInternal(inflater, R.layout.dialog_player_game_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlayerGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<DialogPlayerGameOrderBinding>inflateInternal(inflater, R.layout.dialog_player_game_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlayerGameOrderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_player_game_order instead of creating a new
        // tree.
        return (DialogPlayerGameOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_player_game_order);
    }
}
