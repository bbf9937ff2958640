/*
 * Exposes the thirteen id'd views of item_recharges_mode4 as final fields, three image views and
 * ten text views. Static factories inflate the layout or bind a view already inflated from it.
 * They hand the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete binding; that binding finds the views and passes them to the protected constructor.
 * Nothing is bound from data, so callers set text and images on the fields themselves.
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
 * Binding for item_recharges_mode4.
 */
@SuppressWarnings("ALL")
public abstract class ItemRechargesMode4Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView div1;
    @NonNull public final android.widget.TextView div2;
    @NonNull public final android.widget.ImageView image01;
    @NonNull public final android.widget.ImageView image02;
    @NonNull public final android.widget.ImageView image03;
    @NonNull public final android.widget.TextView item2;
    @NonNull public final android.widget.TextView item3;
    @NonNull public final android.widget.TextView item4;
    @NonNull public final android.widget.TextView textView01;
    @NonNull public final android.widget.TextView textView02;
    @NonNull public final android.widget.TextView textView03;
    @NonNull public final android.widget.TextView textView04;
    @NonNull public final android.widget.TextView textView05;

    /**
     * The thirteen views arrive in alphabetical field order. ItemRechargesMode4BindingImpl maps
     * slots 12 and 13 to div1 and div2, 6 to 8 to the images, 9 to 11 to item2 to item4, and 1 to
     * 5 to textView01 to textView05. Reordering these parameters would silently swap views of the
     * same type.
     */
    protected ItemRechargesMode4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView div1,
        android.widget.TextView div2,
        android.widget.ImageView image01,
        android.widget.ImageView image02,
        android.widget.ImageView image03,
        android.widget.TextView item2,
        android.widget.TextView item3,
        android.widget.TextView item4,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView textView03,
        android.widget.TextView textView04,
        android.widget.TextView textView05) {
        // These lines only store the views; nothing is read from them here.
        super(_bindingComponent, _root, _localFieldCount);
        this.div1 = div1;
        this.div2 = div2;
        this.image01 = image01;
        this.image02 = image02;
        this.image03 = image03;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView05 = textView05;
    }

    @NonNull
    public static ItemRechargesMode4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
        return ViewDataBinding.<ItemRechargesMode4Binding>inflateInternal(inflater, R.layout.item_recharges_mode4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargesMode4Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no layout parameters from one.
        return ViewDataBinding.<ItemRechargesMode4Binding>inflateInternal(inflater, R.layout.item_recharges_mode4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargesMode4Binding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_recharges_mode4, whose id is passed
        // here.
        return (ItemRechargesMode4Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharges_mode4);
    }
}
