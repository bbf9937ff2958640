/*
 * Exposes the image view and seven text views of item_recharge_04 as final fields, together with
 * static factories that inflate that layout or wrap a view already inflated from it. The factories
 * go through ViewDataBinding with the layout id and the default component, and the concrete
 * binding it builds supplies the views to the protected constructor. Because the layout declares
 * no variables, screens fill the text and image directly through the fields.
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
 * Binding for item_recharge_04.
 */
@SuppressWarnings("ALL")
public abstract class ItemRecharge04Binding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView image01;
    @NonNull public final android.widget.TextView textView01;
    @NonNull public final android.widget.TextView textView02;
    @NonNull public final android.widget.TextView textView03;
    @NonNull public final android.widget.TextView textView04;
    @NonNull public final android.widget.TextView textView05;
    @NonNull public final android.widget.TextView textView06;
    @NonNull public final android.widget.TextView textView07;

    /**
     * Parameters follow the field names alphabetically, so image01 comes first.
     * ItemRecharge04BindingImpl maps slot 5 to it, and slots 1 to 4 and 6 to 8 to the text views,
     * so adding a view means changing both classes.
     */
    protected ItemRecharge04Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView image01,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView textView03,
        android.widget.TextView textView04,
        android.widget.TextView textView05,
        android.widget.TextView textView06,
        android.widget.TextView textView07) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image01 = image01;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView05 = textView05;
        this.textView06 = textView06;
        this.textView07 = textView07;
    }

    @NonNull
    public static ItemRecharge04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false and a parent is given, the root takes the parent's layout
        // parameters without being added to it, as is usual for list items.
        return ViewDataBinding.<ItemRecharge04Binding>inflateInternal(inflater, R.layout.item_recharge_04, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecharge04Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout parameters from one and is not attached
        // anywhere.
        return ViewDataBinding.<ItemRecharge04Binding>inflateInternal(inflater, R.layout.item_recharge_04, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecharge04Binding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from item_recharge_04, the layout id
        // passed here.
        return (ItemRecharge04Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_04);
    }
}
