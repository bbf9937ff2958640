/*
 * Gives typed access to the views of the item_digital_wallet layout and holds one wallet bean for
 * them to show. The static inflate and bind methods create an instance or attach one to an
 * existing view through ViewDataBinding, which picks the concrete subclass for this layout.
 * Callers then pass the bean to setData, whose implementation records the change and schedules the
 * views to be updated.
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
 * Binding for item_digital_wallet.
 */
@SuppressWarnings("ALL")
public abstract class ItemDigitalWalletBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout item;
    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.TextView tvAddress;
    @NonNull public final android.widget.TextView tvName;
    @NonNull public final android.widget.TextView tvRemark;
    /**
     * The last wallet passed to setData, or null until one is set; getData returns it unchanged.
     */
    @Bindable protected com.example.obs.player.bean.DigitalWalletBean mData;

    protected ItemDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout item,
        android.widget.ImageView ivIcon,
        android.widget.TextView tvAddress,
        android.widget.TextView tvName,
        android.widget.TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
    }

    /**
     * Implemented by the subclass, which stores the value in mData, marks it changed and requests
     * a rebind so the views catch up.
     */
    public abstract void setData(@Nullable com.example.obs.player.bean.DigitalWalletBean data);

    @Nullable
    public com.example.obs.player.bean.DigitalWalletBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDigitalWalletBinding>inflateInternal(inflater, R.layout.item_digital_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout parameters are not resolved against any container
        // and the view is left detached, so the caller must add it to a parent itself.
        return ViewDataBinding.<ItemDigitalWalletBinding>inflateInternal(inflater, R.layout.item_digital_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDigitalWalletBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_digital_wallet; the cast relies on the
        // binding found for that layout being of this type.
        return (ItemDigitalWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_wallet);
    }
}
