/*
 * Exposes the con1 container and the name, tvOrderAmount and tvWinning text views of
 * item_game_order. There are no bound variables, so callers set the views' contents directly.
 * inflate creates the layout together with its binding, and bind attaches to a view already
 * inflated from this layout.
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
 * Binding for item_game_order.
 */
@SuppressWarnings("ALL")
public abstract class ItemGameOrderBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout con1;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView tvOrderAmount;
    @NonNull public final android.widget.TextView tvWinning;

    protected ItemGameOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout con1,
        android.widget.TextView name,
        android.widget.TextView tvOrderAmount,
        android.widget.TextView tvWinning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.name = name;
        this.tvOrderAmount = tvOrderAmount;
        this.tvWinning = tvWinning;
    }

    @NonNull
    public static ItemGameOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, it stays detached
        // and root is used only for layout parameters.
        return ViewDataBinding.<ItemGameOrderBinding>inflateInternal(inflater, R.layout.item_game_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemGameOrderBinding>inflateInternal(inflater, R.layout.item_game_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameOrderBinding bind(@NonNull View view) {
        // Casts the binding found for a view already inflated from item_game_order.
        return (ItemGameOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_order);
    }
}
