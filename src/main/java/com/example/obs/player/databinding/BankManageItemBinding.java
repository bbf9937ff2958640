/*
 * Exposes the six id'd views of bank_manage_item as final fields, with no data variables. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding, and the
 * generated subclass passes the looked-up views to the constructor.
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
 * Binding for bank_manage_item.
 */
@SuppressWarnings("ALL")
public abstract class BankManageItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView bankLogo;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView bankNum;
    @NonNull public final android.widget.TextView bankTip;
    /**
     * Declared as a TextView, so it is used with text methods, whatever its name.
     */
    @NonNull public final android.widget.TextView selectImg;
    @NonNull public final android.widget.TextView wx;

    /**
     * The views must arrive in this order. The subclass passes them positionally from its slot
     * array.
     */
    protected BankManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bankLogo,
        android.widget.TextView bankName,
        android.widget.TextView bankNum,
        android.widget.TextView bankTip,
        android.widget.TextView selectImg,
        android.widget.TextView wx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.bankTip = bankTip;
        this.selectImg = selectImg;
        this.wx = wx;
    }

    @NonNull
    public static BankManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<BankManageItemBinding>inflateInternal(inflater, R.layout.bank_manage_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<BankManageItemBinding>inflateInternal(inflater, R.layout.bank_manage_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BankManageItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from bank_manage_item, using the default component.
        return (BankManageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bank_manage_item);
    }
}
