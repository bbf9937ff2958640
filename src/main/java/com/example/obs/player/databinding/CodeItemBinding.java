/*
 * Exposes the four id'd TextViews of code_item as final fields, with no data variables. The
 * inflate and bind methods go through ViewDataBinding, which builds the generated subclass that
 * fills these fields.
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
 * Binding for code_item.
 */
@SuppressWarnings("ALL")
public abstract class CodeItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView textView46;
    @NonNull public final android.widget.TextView textView49;
    @NonNull public final android.widget.TextView textView61;

    /**
     * Views must be passed in this order. The subclass maps its slot array positionally onto these
     * parameters.
     */
    protected CodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView name,
        android.widget.TextView textView46,
        android.widget.TextView textView49,
        android.widget.TextView textView61) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.textView46 = textView46;
        this.textView49 = textView49;
        this.textView61 = textView61;
    }

    @NonNull
    public static CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the view is added to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<CodeItemBinding>inflateInternal(inflater, R.layout.code_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the root view unattached.
        return ViewDataBinding.<CodeItemBinding>inflateInternal(inflater, R.layout.code_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CodeItemBinding bind(@NonNull View view) {
        // Binds to an existing view inflated from code_item, using the default component.
        return (CodeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.code_item);
    }
}
