/*
 * Keeps final references to five id'd views of home_live_item, two ImageViews and three TextViews.
 * It offers static inflate and bind methods tied to R.layout.home_live_item and the default
 * component. The concrete subclass locates the views and passes them to the protected constructor
 * in field order.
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
 * Binding for layout home_live_item: its id'd views as final fields, no variables.
 */
public abstract class HomeLiveItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView rd;

    @NonNull
    public final android.widget.TextView states;

    @NonNull
    public final android.widget.ImageView roomType;

    protected HomeLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView cover,
        android.widget.TextView name,
        android.widget.TextView rd,
        android.widget.TextView states,
        android.widget.ImageView roomType) {
        // The subclass passes 0 for _localFieldCount because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.name = name;
        this.rd = rd;
        this.states = states;
        this.roomType = roomType;
    }

    @NonNull
    public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned view is not added to root; root only shapes its
        // layout parameters.
        return ViewDataBinding.<HomeLiveItemBinding>inflateInternal(inflater, R.layout.home_live_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the view is returned detached and without layout parameters from
        // a parent.
        return ViewDataBinding.<HomeLiveItemBinding>inflateInternal(inflater, R.layout.home_live_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeLiveItemBinding bind(@NonNull View view) {
        // Expects the root of an inflated home_live_item; the binder is found by layout id and
        // then cast to this type.
        return (HomeLiveItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_live_item);
    }
}
