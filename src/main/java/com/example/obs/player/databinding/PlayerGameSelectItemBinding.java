/*
 * Gives typed access to the image, label and SVGA animation view of the player_game_select_item
 * layout. An instance comes from inflating the layout or from wrapping an existing view with bind,
 * and the library fills the three fields through the protected constructor from
 * PlayerGameSelectItemBindingImpl. No bindable variables exist, so callers set the image, text and
 * animation themselves.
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
 * Binding for player_game_select_item: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class PlayerGameSelectItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView gameImg;
    @NonNull public final android.widget.TextView gameText;
    /**
     * Typed as the svgaplayer library's SVGAImageView, so callers drive the animation through that
     * class without casting.
     */
    @NonNull public final com.opensource.svgaplayer.SVGAImageView gif;

    /**
     * Takes the views in field order, gameImg, gameText, gif, which differs from their slot order
     * in the mapped array.
     */
    protected PlayerGameSelectItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView gameImg,
        android.widget.TextView gameText,
        com.opensource.svgaplayer.SVGAImageView gif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImg = gameImg;
        this.gameText = gameText;
        this.gif = gif;
    }

    @NonNull
    public static PlayerGameSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new row. With attachToRoot false the parent is used only for layout
        // parameters.
        return ViewDataBinding.<PlayerGameSelectItemBinding>inflateInternal(inflater, R.layout.player_game_select_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerGameSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root carries no layout parameters from one until it is added
        // somewhere.
        return ViewDataBinding.<PlayerGameSelectItemBinding>inflateInternal(inflater, R.layout.player_game_select_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerGameSelectItemBinding bind(@NonNull View view) {
        // Wraps a view inflated from player_game_select_item, for instance a recycled list row.
        return (PlayerGameSelectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_game_select_item);
    }
}
