/*
 * Gives typed access to three views of the activity_digital_wallet layout and holds one bindable
 * int, mSize. setSize is abstract, and the concrete binding decides which views appear based on
 * that value. The two inflate methods and bind each pass this layout and the default binding
 * component to the data binding library, which builds the concrete binding and fills the view
 * fields.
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
 * Binding for activity_digital_wallet.
 */
@SuppressWarnings("ALL")
public abstract class ActivityDigitalWalletBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btBind;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull public final android.widget.TextView tvAdd;
    /**
     * Holds the last value passed to setSize. It is 0 until set, and getSize reads it back
     * directly.
     */
    @Bindable protected int mSize;

    protected ActivityDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btBind,
        androidx.recyclerview.widget.RecyclerView rv,
        android.widget.TextView tvAdd) {
        // The subclass passes these views positionally, in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBind = btBind;
        this.rv = rv;
        this.tvAdd = tvAdd;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setSize(@Nullable int size);

    /**
     * Returns the stored value without triggering any binding work.
     */
    @Nullable
    public int getSize() {
        return mSize;
    }

    @NonNull
    public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only receives root's
        // layout parameters.
        return ViewDataBinding.<ActivityDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_digital_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attaching.
        return ViewDataBinding.<ActivityDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_digital_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDigitalWalletBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_digital_wallet view. The cast depends on the view
        // coming from this layout.
        return (ActivityDigitalWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_digital_wallet);
    }
}
