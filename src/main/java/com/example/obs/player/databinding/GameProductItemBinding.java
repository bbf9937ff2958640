/*
 * Declares the three views of game_product_item, an ImageView disableIco and the TextViews
 * productName and productOdds, and the static factories that create or attach a binding for that
 * layout through the base class with the default DataBindingComponent.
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
 * Binding for game_product_item (a product cell of the room game): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class GameProductItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView disableIco;
    @NonNull public final android.widget.TextView productName;
    @NonNull public final android.widget.TextView productOdds;

    /**
     * The ImageView comes first and the two TextViews after it; swapping the TextViews would still
     * compile.
     */
    protected GameProductItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView disableIco,
        android.widget.TextView productName,
        android.widget.TextView productOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disableIco = disableIco;
        this.productName = productName;
        this.productOdds = productOdds;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout params.
     */
    @NonNull
    public static GameProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameProductItemBinding>inflateInternal(inflater, R.layout.game_product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the view is neither attached nor given parent layout params.
     */
    @NonNull
    public static GameProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GameProductItemBinding>inflateInternal(inflater, R.layout.game_product_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a game_product_item layout for the cast to hold.
     */
    public static GameProductItemBinding bind(@NonNull View view) {
        return (GameProductItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_product_item);
    }
}
