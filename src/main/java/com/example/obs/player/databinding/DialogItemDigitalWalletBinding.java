/*
 * Gives typed access to the item container, two ImageViews and the name TextView of
 * dialog_item_digital_wallet, plus the inflate and bind routes for that layout. Each route passes
 * the layout id with the default binding component and casts the result to this type; callers then
 * use the public fields.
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
 * Binding for dialog_item_digital_wallet.
 */
@SuppressWarnings("ALL")
public abstract class DialogItemDigitalWalletBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout item;
    @NonNull public final android.widget.ImageView ivDigitalWallet;
    @NonNull public final android.widget.ImageView ivIsSelected;
    @NonNull public final android.widget.TextView tvName;

    /**
     * Views are stored by position. ivDigitalWallet and ivIsSelected share a type, so swapping
     * them would still compile but bind the wrong views.
     */
    protected DialogItemDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout item,
        android.widget.ImageView ivDigitalWallet,
        android.widget.ImageView ivIsSelected,
        android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivDigitalWallet = ivDigitalWallet;
        this.ivIsSelected = ivIsSelected;
        this.tvName = tvName;
    }

    @NonNull
    public static DialogItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the root take layout parameters from it
        // without being attached.
        return ViewDataBinding.<DialogItemDigitalWalletBinding>inflateInternal(inflater, R.layout.dialog_item_digital_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogItemDigitalWalletBinding>inflateInternal(inflater, R.layout.dialog_item_digital_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogItemDigitalWalletBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from dialog_item_digital_wallet.
        return (DialogItemDigitalWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_item_digital_wallet);
    }
}
