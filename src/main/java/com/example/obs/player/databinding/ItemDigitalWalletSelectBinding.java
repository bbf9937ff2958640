/*
 * Exposes the views of item_digital_wallet_select and two values the layout shows: a wallet bean
 * and the id of the default wallet. Instances come from the static inflate or bind methods. The
 * subclass for this layout implements both setters, and each one stores its value and schedules a
 * view update. The selection mark is recomputed from both values whenever either one changes, so
 * they may be set in either order.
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
 * Binding for item_digital_wallet_select.
 */
@SuppressWarnings("ALL")
public abstract class ItemDigitalWalletSelectBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout item;
    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.ImageView ivSelected;
    @NonNull public final android.widget.TextView tvAddress;
    @NonNull public final android.widget.TextView tvName;
    @NonNull public final android.widget.TextView tvNotice;
    /**
     * Compared with the wallet's own id to decide whether ivSelected is shown; when it is null, no
     * wallet matches.
     */
    @Bindable protected String mDefaultId;
    /**
     * The wallet whose url fills tvAddress and whose id is checked against mDefaultId.
     */
    @Bindable protected com.example.obs.player.bean.DigitalWalletBean mDigitalWallet;

    protected ItemDigitalWalletSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout item,
        android.widget.ImageView ivIcon,
        android.widget.ImageView ivSelected,
        android.widget.TextView tvAddress,
        android.widget.TextView tvName,
        android.widget.TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
    }

    /**
     * Implemented by the subclass; storing a new id reruns the selection check against the current
     * wallet.
     */
    public abstract void setDefaultId(@Nullable String defaultId);

    @Nullable
    public String getDefaultId() {
        return mDefaultId;
    }

    public abstract void setDigitalWallet(@Nullable com.example.obs.player.bean.DigitalWalletBean digitalWallet);

    @Nullable
    public com.example.obs.player.bean.DigitalWalletBean getDigitalWallet() {
        return mDigitalWallet;
    }

    @NonNull
    public static ItemDigitalWalletSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemDigitalWalletSelectBinding>inflateInternal(inflater, R.layout.item_digital_wallet_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDigitalWalletSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDigitalWalletSelectBinding>inflateInternal(inflater, R.layout.item_digital_wallet_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDigitalWalletSelectBinding bind(@NonNull View view) {
        // Casts the binding found for a view already inflated from item_digital_wallet_select.
        return (ItemDigitalWalletSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_wallet_select);
    }
}
