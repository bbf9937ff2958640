/*
 * Exposes the image, name, price and container views of the player_gift_list_item layout as final
 * fields. Callers obtain it by inflating the layout or by wrapping an existing view with bind, and
 * the library fills the fields through the protected constructor. In
 * PlayerGiftListItemBindingImpl, giftLayout receives the layout's root view, so it is the whole
 * item rather than a child.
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
 * Binding for player_gift_list_item: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class PlayerGiftListItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView giftImg;
    /**
     * The same object as the item's root LinearLayout, so changing its visibility or listeners
     * affects the entire row.
     */
    @NonNull public final android.view.View giftLayout;
    @NonNull public final android.widget.TextView giftName;
    @NonNull public final android.widget.TextView giftPrice;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull public final android.view.View videoToy;

    /**
     * Receives the five views in field order from the subclass, which casts each from a slot of
     * the mapped bindings array.
     */
    protected PlayerGiftListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView giftImg,
        android.view.View giftLayout,
        android.widget.TextView giftName,
        android.widget.TextView giftPrice,
        android.view.View videoToy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImg = giftImg;
        this.giftLayout = giftLayout;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.videoToy = videoToy;
    }

    @NonNull
    public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a gift row; with attachToRoot false the caller attaches it, and the parent only
        // shapes the layout parameters.
        return ViewDataBinding.<PlayerGiftListItemBinding>inflateInternal(inflater, R.layout.player_gift_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<PlayerGiftListItemBinding>inflateInternal(inflater, R.layout.player_gift_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerGiftListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated gift row, for example one being reused by a list.
        return (PlayerGiftListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_gift_list_item);
    }
}
