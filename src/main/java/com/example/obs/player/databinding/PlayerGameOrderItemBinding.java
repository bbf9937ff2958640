/*
 * Holds typed references to the views of the player_game_order_item layout, so callers reach each
 * one as a final field instead of finding it by id. A caller gets an instance in one of two ways:
 * it inflates the layout through either inflate method, or it wraps an already inflated row with
 * bind. All three methods pass the layout id and the default binding component to the data binding
 * library, which builds PlayerGameOrderItemBindingImpl and fills the fields through the protected
 * constructor. No bindable variables are declared, so the fields are the whole contract.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for player_game_order_item (bet slip row): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class PlayerGameOrderItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView beishuTv;
    @NonNull public final android.widget.TextView betTv;
    @NonNull public final android.widget.TextView context;
    /**
     * Typed as plain View, unlike the text fields, so without a cast callers get only View methods
     * such as click listeners and visibility.
     */
    @NonNull public final android.view.View deleteCode;
    @NonNull public final android.view.View editContent;
    @NonNull public final android.widget.TextView money;
    @NonNull public final android.widget.TextView name;

    /**
     * Receives the views in field order, each already cast by the subclass from its slot in the
     * mapped bindings array. _localFieldCount is the number of observed fields, and
     * PlayerGameOrderItemBindingImpl passes zero.
     */
    protected PlayerGameOrderItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView beishuTv,
        android.widget.TextView betTv,
        android.widget.TextView context,
        android.view.View deleteCode,
        android.view.View editContent,
        android.widget.TextView money,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beishuTv = beishuTv;
        this.betTv = betTv;
        this.context = context;
        this.deleteCode = deleteCode;
        this.editContent = editContent;
        this.money = money;
        this.name = name;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the caller adds the
     * row itself, as a list adapter does.
     */
    @NonNull
    public static PlayerGameOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerGameOrderItemBinding>inflateInternal(inflater, R.layout.player_game_order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and gets no layout
     * parameters from one.
     */
    @NonNull
    public static PlayerGameOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PlayerGameOrderItemBinding>inflateInternal(inflater, R.layout.player_game_order_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from player_game_order_item, such as a recycled row, using the
     * default binding component.
     */
    public static PlayerGameOrderItemBinding bind(@NonNull View view) {
        return (PlayerGameOrderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_game_order_item);
    }
}
