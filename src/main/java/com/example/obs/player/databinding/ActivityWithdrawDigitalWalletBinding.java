/*
 * Declares the binding for activity_withdraw_digital_wallet: thirteen view fields, among them a
 * ViewStubProxy, plus three bindable variables for a DigitalWalletBean, a WithdrawTypeBean and a
 * WithdrawInfoBean. The setters are abstract; ActivityWithdrawDigitalWalletBindingImpl stores each
 * value, marks its dirty bit and requests a rebind. The getters return the stored field directly,
 * so they see a new value as soon as it is set, while the views change only at the next binding
 * pass. The inflate overloads and bind resolve through ViewDataBinding with the default component
 * and R.layout.activity_withdraw_digital_wallet.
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
 * Binding for activity_withdraw_digital_wallet.
 */
@SuppressWarnings("ALL")
public abstract class ActivityWithdrawDigitalWalletBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btNext;
    /**
     * The amount typed here is not tied to any variable, so callers read it from the view.
     */
    @NonNull public final android.widget.EditText etWithdrawalCash;
    @NonNull public final android.widget.ImageView ivWallet;
    @NonNull public final android.widget.LinearLayout titleBar;
    @NonNull public final android.widget.TextView tvEstimatedAmount;
    @NonNull public final android.widget.TextView tvExchangeRate;
    @NonNull public final android.widget.TextView tvHandlingFee;
    /**
     * tvWalletAddress takes its text from the digitalWallet variable during binding, so text set
     * by hand is replaced on the next pass that touches that variable.
     */
    @NonNull public final android.widget.TextView tvWalletAddress;
    @NonNull public final android.widget.TextView tvWalletName;
    @NonNull public final android.widget.TextView tvWalletNotice;
    /**
     * tvWithdrawableAmount is filled from the withdrawInfor variable during binding, but only when
     * that variable is non-null.
     */
    @NonNull public final android.widget.TextView tvWithdrawableAmount;
    @NonNull public final android.widget.TextView vWallet;
    /**
     * viewStub wraps a ViewStub; its inflated content and that content's own binding are reached
     * through this proxy.
     */
    @NonNull public final androidx.databinding.ViewStubProxy viewStub;
    /**
     * mDigitalWallet's getUrl() value becomes the text of tvWalletAddress.
     */
    @Bindable protected com.example.obs.player.bean.DigitalWalletBean mDigitalWallet;
    /**
     * mWithdrawType is stored, announced with notifyPropertyChanged and marks dirty bit 0x2 in the
     * subclass.
     */
    @Bindable protected com.example.obs.player.bean.WithdrawTypeBean mWithdrawType;
    /**
     * mWithdrawInfor's getTxe() value is formatted by FormatUtils.formatMoney into
     * tvWithdrawableAmount.
     */
    @Bindable protected com.example.obs.player.bean.WithdrawInfoBean mWithdrawInfor;

    /**
     * Parameters follow ASCII order of the field names, so vWallet comes before viewStub; the
     * subclass maps its bindings indices onto this order.
     */
    protected ActivityWithdrawDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btNext,
        android.widget.EditText etWithdrawalCash,
        android.widget.ImageView ivWallet,
        android.widget.LinearLayout titleBar,
        android.widget.TextView tvEstimatedAmount,
        android.widget.TextView tvExchangeRate,
        android.widget.TextView tvHandlingFee,
        android.widget.TextView tvWalletAddress,
        android.widget.TextView tvWalletName,
        android.widget.TextView tvWalletNotice,
        android.widget.TextView tvWithdrawableAmount,
        android.widget.TextView vWallet,
        androidx.databinding.ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.etWithdrawalCash = etWithdrawalCash;
        this.ivWallet = ivWallet;
        this.titleBar = titleBar;
        this.tvEstimatedAmount = tvEstimatedAmount;
        this.tvExchangeRate = tvExchangeRate;
        this.tvHandlingFee = tvHandlingFee;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletName = tvWalletName;
        this.tvWalletNotice = tvWalletNotice;
        this.tvWithdrawableAmount = tvWithdrawableAmount;
        this.vWallet = vWallet;
        this.viewStub = viewStub;
    }

    /**
     * The subclass implementation also notifies listeners of BR.digitalWallet and requests a
     * rebind; null is accepted and clears the address text.
     */
    public abstract void setDigitalWallet(@Nullable com.example.obs.player.bean.DigitalWalletBean digitalWallet);

    @Nullable
    public com.example.obs.player.bean.DigitalWalletBean getDigitalWallet() {
        // Returns null until a wallet has been set.
        return mDigitalWallet;
    }

    /**
     * Setting this marks its own dirty bit and notifies BR.withdrawType.
     */
    public abstract void setWithdrawType(@Nullable com.example.obs.player.bean.WithdrawTypeBean withdrawType);

    @Nullable
    public com.example.obs.player.bean.WithdrawTypeBean getWithdrawType() {
        return mWithdrawType;
    }

    /**
     * A null value is accepted, but then the withdrawable amount text is left as it was.
     */
    public abstract void setWithdrawInfor(@Nullable com.example.obs.player.bean.WithdrawInfoBean withdrawInfor);

    @Nullable
    public com.example.obs.player.bean.WithdrawInfoBean getWithdrawInfor() {
        // Returns null until setWithdrawInfor has been called.
        return mWithdrawInfor;
    }

    @NonNull
    public static ActivityWithdrawDigitalWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree joins root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityWithdrawDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_withdraw_digital_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<ActivityWithdrawDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_withdraw_digital_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawDigitalWalletBinding bind(@NonNull View view) {
        // The cast narrows the base result to this layout's binding type.
        return (ActivityWithdrawDigitalWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw_digital_wallet);
    }
}
