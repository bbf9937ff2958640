/*
 * Gives typed access to the ten id-bearing views of recharge_result_bank_item: one image view and
 * nine text views. The concrete subclass sets each final field once. Static methods either inflate
 * the layout anew through ViewDataBinding.inflateInternal or wrap a view tree already inflated
 * from it.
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
 * Binding for recharge_result_bank_item.
 */
@SuppressWarnings("ALL")
public abstract class RechargeResultBankItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView bankImg;
    @NonNull public final android.widget.TextView bankInfo;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView bankNum;
    @NonNull public final android.widget.TextView copyBanName;
    @NonNull public final android.widget.TextView copyBankInfo;
    @NonNull public final android.widget.TextView copyBankNum;
    /**
     * Holds a TextView, filled from the view with id layoutView.
     */
    @NonNull public final android.widget.TextView layoutView;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView selectIco;

    /**
     * Parameters come in field-name order, while the subclass reads them from slots numbered in
     * layout order, so bankInfo, for instance, arrives from slot 5.
     */
    protected RechargeResultBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bankImg,
        android.widget.TextView bankInfo,
        android.widget.TextView bankName,
        android.widget.TextView bankNum,
        android.widget.TextView copyBanName,
        android.widget.TextView copyBankInfo,
        android.widget.TextView copyBankNum,
        android.widget.TextView layoutView,
        android.widget.TextView name,
        android.widget.TextView selectIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankImg = bankImg;
        this.bankInfo = bankInfo;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.copyBanName = copyBanName;
        this.copyBankInfo = copyBankInfo;
        this.copyBankNum = copyBankNum;
        this.layoutView = layoutView;
        this.name = name;
        this.selectIco = selectIco;
    }

    @NonNull
    public static RechargeResultBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the item view stays
        // detached.
        return ViewDataBinding.<RechargeResultBankItemBinding>inflateInternal(inflater, R.layout.recharge_result_bank_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeResultBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<RechargeResultBankItemBinding>inflateInternal(inflater, R.layout.recharge_result_bank_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeResultBankItemBinding bind(@NonNull View view) {
        // The cast holds only for a view tree inflated from recharge_result_bank_item.
        return (RechargeResultBankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_result_bank_item);
    }
}
