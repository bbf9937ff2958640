/*
 * Gives typed access to the eight id-bearing views of statistical_item: an image view, listImg,
 * and seven text views. The concrete subclass assigns each final field once. Static methods either
 * inflate statistical_item through ViewDataBinding.inflateInternal or wrap a tree already inflated
 * from it.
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
 * Binding for statistical_item.
 */
@SuppressWarnings("ALL")
public abstract class StatisticalItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView listImg;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView textView45;
    @NonNull public final android.widget.TextView textView46;
    @NonNull public final android.widget.TextView textView49;
    @NonNull public final android.widget.TextView textView61;
    @NonNull public final android.widget.TextView textView62;
    @NonNull public final android.widget.TextView textView63;

    /**
     * Parameters follow field-name order, but the subclass reads them by layout slot. For example,
     * textView45 comes from slot 4 and textView46 from slot 3.
     */
    protected StatisticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView listImg,
        android.widget.TextView name,
        android.widget.TextView textView45,
        android.widget.TextView textView46,
        android.widget.TextView textView49,
        android.widget.TextView textView61,
        android.widget.TextView textView62,
        android.widget.TextView textView63) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listImg = listImg;
        this.name = name;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView49 = textView49;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
    }

    @NonNull
    public static StatisticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters and the row stays
        // detached.
        return ViewDataBinding.<StatisticalItemBinding>inflateInternal(inflater, R.layout.statistical_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatisticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<StatisticalItemBinding>inflateInternal(inflater, R.layout.statistical_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StatisticalItemBinding bind(@NonNull View view) {
        // The cast holds only for a view tree inflated from statistical_item.
        return (StatisticalItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.statistical_item);
    }
}
