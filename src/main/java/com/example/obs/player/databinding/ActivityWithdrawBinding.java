/*
 * Exposes fourteen views of the activity_withdraw layout as final public fields: two EditText
 * inputs (amount, payPassword), one ImageView, a TitleBarView and ten TextViews.
 * ActivityWithdrawBindingImpl builds the instance and passes the views to the constructor, which
 * only stores them. The layout carries no binding variables, so nothing in this binding changes
 * view content; callers set text and listeners through the fields. The inflate overloads and bind
 * reach the instance through ViewDataBinding, using the default component and
 * R.layout.activity_withdraw.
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
 * Binding for activity_withdraw.
 */
@SuppressWarnings("ALL")
public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and holds the matching view for as long as
     * the binding exists.
     */
    @NonNull public final android.widget.TextView addBankTxt;
    /**
     * amount and payPassword are the two editable inputs; read their text from the views directly,
     * since no binding variable mirrors it.
     */
    @NonNull public final android.widget.EditText amount;
    @NonNull public final android.widget.TextView bank;
    @NonNull public final android.widget.ImageView bankImg;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView bankNum;
    @NonNull public final android.widget.EditText payPassword;
    @NonNull public final android.widget.TextView selectBankIco;
    @NonNull public final android.widget.TextView textView13;
    /**
     * title is a TitleBarView from the applibrary module, not a plain TextView.
     */
    @NonNull public final com.example.obs.applibrary.view.TitleBarView title;
    @NonNull public final android.widget.TextView tvBalance;
    @NonNull public final android.widget.TextView tvTx;
    @NonNull public final android.widget.TextView txClick;
    @NonNull public final android.widget.TextView withdrawBt;

    /**
     * Parameters follow the alphabetical order of the fields, not the order of the bindings array,
     * so the subclass maps each array index to its parameter position.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addBankTxt,
        android.widget.EditText amount,
        android.widget.TextView bank,
        android.widget.ImageView bankImg,
        android.widget.TextView bankName,
        android.widget.TextView bankNum,
        android.widget.EditText payPassword,
        android.widget.TextView selectBankIco,
        android.widget.TextView textView13,
        com.example.obs.applibrary.view.TitleBarView title,
        android.widget.TextView tvBalance,
        android.widget.TextView tvTx,
        android.widget.TextView txClick,
        android.widget.TextView withdrawBt) {
        // _localFieldCount is the number of observed fields; the only caller in this code passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBankTxt = addBankTxt;
        this.amount = amount;
        this.bank = bank;
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.payPassword = payPassword;
        this.selectBankIco = selectBankIco;
        this.textView13 = textView13;
        this.title = title;
        this.tvBalance = tvBalance;
        this.tvTx = tvTx;
        this.txClick = txClick;
        this.withdrawBt = withdrawBt;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Narrows the generic result of the base bind to this layout's binding type.
        return (ActivityWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw);
    }
}
