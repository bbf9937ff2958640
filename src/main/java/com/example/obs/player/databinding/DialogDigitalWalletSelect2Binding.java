/*
 * Gives typed access to the two id'd views of dialog_digital_wallet_select2: a RecyclerView named
 * rv and a TextView named top. inflate creates the tree and bind wraps an existing one, both
 * through ViewDataBinding with the default component. The concrete subclass then passes the found
 * views to the protected constructor. No binding variables exist, so callers supply rv's adapter
 * and layout manager and any text for top themselves.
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
 * Binding for dialog_digital_wallet_select2.
 */
@SuppressWarnings("ALL")
public abstract class DialogDigitalWalletSelect2Binding extends ViewDataBinding {

    @NonNull public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull public final android.widget.TextView top;

    /**
     * The subclass passes rv first and top second, matching this parameter order.
     */
    protected DialogDigitalWalletSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rv,
        android.widget.TextView top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.top = top;
    }

    /**
     * Inflates dialog_digital_wallet_select2. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static DialogDigitalWalletSelect2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDigitalWalletSelect2Binding>inflateInternal(inflater, R.layout.dialog_digital_wallet_select2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDigitalWalletSelect2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unparented tree for the caller to attach.
        return ViewDataBinding.<DialogDigitalWalletSelect2Binding>inflateInternal(inflater, R.layout.dialog_digital_wallet_select2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDigitalWalletSelect2Binding bind(@NonNull View view) {
        // Requires a view inflated from dialog_digital_wallet_select2, since the layout id decides
        // which binding is produced.
        return (DialogDigitalWalletSelect2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_digital_wallet_select2);
    }
}
