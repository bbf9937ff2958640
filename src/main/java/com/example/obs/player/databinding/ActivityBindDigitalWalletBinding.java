/*
 * Gives typed access to the eight views of the activity_bind_digital_wallet layout: the bind
 * button, two text inputs, a check box and four text labels. The two inflate methods and bind each
 * hand the same layout and the default binding component to the data binding library. The library
 * creates the concrete binding and passes the located views into the protected constructor.
 * Nothing here writes data to the views.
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
 * Binding for activity_bind_digital_wallet.
 */
@SuppressWarnings("ALL")
public abstract class ActivityBindDigitalWalletBinding extends ViewDataBinding {

    /**
     * All eight fields are final and assigned once in the constructor.
     */
    @NonNull public final android.widget.TextView btBind;
    @NonNull public final android.widget.EditText etNote;
    @NonNull public final android.widget.EditText etTransactionPassword;
    @NonNull public final android.widget.CheckBox scDefault;
    @NonNull public final android.widget.TextView tvAddressPaste;
    @NonNull public final android.widget.TextView tvWallet;
    @NonNull public final android.widget.TextView tvWalletAddress;
    @NonNull public final android.widget.TextView tvWalletType;

    /**
     * The concrete subclass passes its casts positionally, so its argument order must match this
     * parameter list.
     */
    protected ActivityBindDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btBind,
        android.widget.EditText etNote,
        android.widget.EditText etTransactionPassword,
        android.widget.CheckBox scDefault,
        android.widget.TextView tvAddressPaste,
        android.widget.TextView tvWallet,
        android.widget.TextView tvWalletAddress,
        android.widget.TextView tvWalletType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBind = btBind;
        this.etNote = etNote;
        this.etTransactionPassword = etTransactionPassword;
        this.scDefault = scDefault;
        this.tvAddressPaste = tvAddressPaste;
        this.tvWallet = tvWallet;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletType = tvWalletType;
    }

    @NonNull
    public static ActivityBindDigitalWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<ActivityBindDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_bind_digital_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with no attaching, so the root view gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityBindDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_bind_digital_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindDigitalWalletBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_bind_digital_wallet view. The cast requires that the
        // view came from this layout.
        return (ActivityBindDigitalWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_digital_wallet);
    }
}
