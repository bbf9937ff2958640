/*
 * Exposes the single text view of item_digital_wallet_warning and two strings, bounded and left,
 * that the layout combines into one warning message. The static inflate and bind methods obtain an
 * instance. The subclass for this layout implements both setters, and each one stores its value
 * and schedules the message to be rebuilt from both strings.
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
 * Binding for item_digital_wallet_warning.
 */
@SuppressWarnings("ALL")
public abstract class ItemDigitalWalletWarningBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView tvWarning;
    /**
     * The first format argument of the warning message.
     */
    @Bindable protected String mBounded;
    /**
     * The second format argument of the warning message.
     */
    @Bindable protected String mLeft;

    protected ItemDigitalWalletWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarning = tvWarning;
    }

    /**
     * Implemented by the subclass. The message is rebuilt from the current values of both fields,
     * so bounded and left may be set in either order.
     */
    public abstract void setBounded(@Nullable String bounded);

    @Nullable
    public String getBounded() {
        return mBounded;
    }

    public abstract void setLeft(@Nullable String left);

    @Nullable
    public String getLeft() {
        return mLeft;
    }

    @NonNull
    public static ItemDigitalWalletWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDigitalWalletWarningBinding>inflateInternal(inflater, R.layout.item_digital_wallet_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDigitalWalletWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDigitalWalletWarningBinding>inflateInternal(inflater, R.layout.item_digital_wallet_warning, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDigitalWalletWarningBinding bind(@NonNull View view) {
        // Casts the binding found for a view already inflated from item_digital_wallet_warning.
        return (ItemDigitalWalletWarningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_wallet_warning);
    }
}
