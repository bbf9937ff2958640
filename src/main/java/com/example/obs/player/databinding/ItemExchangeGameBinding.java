/*
 * Exposes four text views of item_exchange_game: tvMoney, btnIn, btnOut and btnRefresh. There are
 * no bound variables, so callers set the views' contents and listeners directly. The static
 * inflate methods create the layout and its binding together, and bind attaches to a view already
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
 * Binding for item_exchange_game.
 */
@SuppressWarnings("ALL")
public abstract class ItemExchangeGameBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnIn;
    @NonNull public final android.widget.TextView btnOut;
    /**
     * The view whose id in the layout is btn_refresh.
     */
    @NonNull public final android.widget.TextView btnRefresh;
    @NonNull public final android.widget.TextView tvMoney;

    protected ItemExchangeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnIn,
        android.widget.TextView btnOut,
        android.widget.TextView btnRefresh,
        android.widget.TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIn = btnIn;
        this.btnOut = btnOut;
        this.btnRefresh = btnRefresh;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ItemExchangeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ItemExchangeGameBinding>inflateInternal(inflater, R.layout.item_exchange_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemExchangeGameBinding>inflateInternal(inflater, R.layout.item_exchange_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExchangeGameBinding bind(@NonNull View view) {
        // Casts the binding found for a view already inflated from item_exchange_game.
        return (ItemExchangeGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exchange_game);
    }
}
