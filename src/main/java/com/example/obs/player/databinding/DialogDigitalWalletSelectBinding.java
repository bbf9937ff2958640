/*
 * Holds the two id'd views of dialog_digital_wallet_select: an ImageView named ivClose and a
 * RecyclerView named rv. The static inflate methods build the tree and bind wraps an existing one,
 * each through ViewDataBinding with the default component. The concrete subclass finds both views
 * and passes them to the protected constructor. The layout has no binding variables, so callers
 * set the close listener and the list adapter through these fields.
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
 * Binding for dialog_digital_wallet_select.
 */
@SuppressWarnings("ALL")
public abstract class DialogDigitalWalletSelectBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView ivClose;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Parameter order is ivClose then rv, which here matches the subclass's slot order.
     */
    protected DialogDigitalWalletSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivClose,
        androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rv = rv;
    }

    /**
     * Inflates dialog_digital_wallet_select; when attachToRoot is true, the tree is added to root.
     */
    @NonNull
    public static DialogDigitalWalletSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDigitalWalletSelectBinding>inflateInternal(inflater, R.layout.dialog_digital_wallet_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDigitalWalletSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent; the caller must attach it.
        return ViewDataBinding.<DialogDigitalWalletSelectBinding>inflateInternal(inflater, R.layout.dialog_digital_wallet_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDigitalWalletSelectBinding bind(@NonNull View view) {
        // The view must be from dialog_digital_wallet_select, because the layout id selects the
        // binding built for it.
        return (DialogDigitalWalletSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_digital_wallet_select);
    }
}
