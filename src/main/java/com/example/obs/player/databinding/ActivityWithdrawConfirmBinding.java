/*
 * Gives typed access to thirteen views of the activity_withdraw_confirm layout: one EditText
 * (etTransactionPassword), one ImageView, the titleBar LinearLayout and ten TextViews, btWithdraw
 * among them. There are no binding variables, so any text these views show must be set by the
 * caller through the fields. ActivityWithdrawConfirmBindingImpl creates the instance and hands the
 * views to the constructor, which only stores them. The inflate overloads and bind resolve through
 * ViewDataBinding with the default component and R.layout.activity_withdraw_confirm.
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
 * Binding for activity_withdraw_confirm.
 */
@SuppressWarnings("ALL")
public abstract class ActivityWithdrawConfirmBinding extends ViewDataBinding {

    /**
     * btWithdraw is declared as a TextView, so any click handling for it is attached to that view
     * type.
     */
    @NonNull public final android.widget.TextView btWithdraw;
    /**
     * The only editable view here; its text is read from the view, as no variable holds it.
     */
    @NonNull public final android.widget.EditText etTransactionPassword;
    @NonNull public final android.widget.ImageView ivWallet;
    /**
     * titleBar is a plain LinearLayout, not a TitleBarView, so title widgets inside it are not
     * reachable through this binding.
     */
    @NonNull public final android.widget.LinearLayout titleBar;
    @NonNull public final android.widget.TextView titleVirtualCurrency;
    @NonNull public final android.widget.TextView tvActualWithdrawalCash;
    @NonNull public final android.widget.TextView tvHandlingFee;
    @NonNull public final android.widget.TextView tvVirtualCurrency;
    @NonNull public final android.widget.TextView tvWalletAddress;
    @NonNull public final android.widget.TextView tvWalletName;
    @NonNull public final android.widget.TextView tvWalletNotice;
    @NonNull public final android.widget.TextView tvWarning;
    @NonNull public final android.widget.TextView tvWithdrawalCash;

    /**
     * Parameters are in alphabetical field order; the subclass supplies each from its own bindings
     * index, which follows a different order.
     */
    protected ActivityWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btWithdraw,
        android.widget.EditText etTransactionPassword,
        android.widget.ImageView ivWallet,
        android.widget.LinearLayout titleBar,
        android.widget.TextView titleVirtualCurrency,
        android.widget.TextView tvActualWithdrawalCash,
        android.widget.TextView tvHandlingFee,
        android.widget.TextView tvVirtualCurrency,
        android.widget.TextView tvWalletAddress,
        android.widget.TextView tvWalletName,
        android.widget.TextView tvWalletNotice,
        android.widget.TextView tvWarning,
        android.widget.TextView tvWithdrawalCash) {
        // The count of observed fields goes to the base class; the only caller in this code passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.etTransactionPassword = etTransactionPassword;
        this.ivWallet = ivWallet;
        this.titleBar = titleBar;
        this.titleVirtualCurrency = titleVirtualCurrency;
        this.tvActualWithdrawalCash = tvActualWithdrawalCash;
        this.tvHandlingFee = tvHandlingFee;
        this.tvVirtualCurrency = tvVirtualCurrency;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletName = tvWalletName;
        this.tvWalletNotice = tvWalletNotice;
        this.tvWarning = tvWarning;
        this.tvWithdrawalCash = tvWithdrawalCash;
    }

    @NonNull
    public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and may be null.
        return ViewDataBinding.<ActivityWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_withdraw_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_withdraw_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawConfirmBinding bind(@NonNull View view) {
        // The cast narrows the base result to this layout's binding type.
        return (ActivityWithdrawConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw_confirm);
    }
}
