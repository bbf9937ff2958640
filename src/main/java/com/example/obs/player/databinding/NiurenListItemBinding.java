/*
 * Exposes the ten identified views of one niuren_list_item row, which are two images and eight
 * text views, as final typed fields. Static inflate and bind methods produce an instance of the
 * concrete subclass. Any adapter that fills a row writes straight to these fields, because the
 * binding holds no variables.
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
 * Binding for niuren_list_item (expert plan row): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class NiurenListItemBinding extends ViewDataBinding {

    /**
     * The fields are listed in alphabetical order, and the constructor parameters follow the same
     * order. The subclass's super call passes the array slots in that order, so adding or removing
     * a view means changing all three places together.
     */
    @NonNull public final android.widget.TextView game;
    @NonNull public final android.widget.TextView gtBt;
    /**
     * headPortrait and level are ImageViews; every other field is a TextView.
     */
    @NonNull public final android.widget.ImageView headPortrait;
    @NonNull public final android.widget.ImageView level;
    @NonNull public final android.widget.TextView mode;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView number;
    @NonNull public final android.widget.TextView period;
    @NonNull public final android.widget.TextView time;
    @NonNull public final android.widget.TextView winRate;

    protected NiurenListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView game,
        android.widget.TextView gtBt,
        android.widget.ImageView headPortrait,
        android.widget.ImageView level,
        android.widget.TextView mode,
        android.widget.TextView name,
        android.widget.TextView number,
        android.widget.TextView period,
        android.widget.TextView time,
        android.widget.TextView winRate) {
        // Only the views are stored. There is no variable state, so the fields never change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.game = game;
        this.gtBt = gtBt;
        this.headPortrait = headPortrait;
        this.level = level;
        this.mode = mode;
        this.name = name;
        this.number = number;
        this.period = period;
        this.time = time;
        this.winRate = winRate;
    }

    @NonNull
    public static NiurenListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the RecyclerView as root with attachToRoot false, so the row gets its parent's
        // layout parameters without being added to the list by the inflater.
        return ViewDataBinding.<NiurenListItemBinding>inflateInternal(inflater, R.layout.niuren_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NiurenListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's own layout parameters from the layout file are not applied.
        return ViewDataBinding.<NiurenListItemBinding>inflateInternal(inflater, R.layout.niuren_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NiurenListItemBinding bind(@NonNull View view) {
        // The view given must be a root inflated from niuren_list_item, otherwise the lookup for
        // that layout id cannot produce this type.
        return (NiurenListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.niuren_list_item);
    }
}
