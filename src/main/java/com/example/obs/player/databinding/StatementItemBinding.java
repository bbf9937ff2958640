/*
 * Holds typed references to the three text views of statement_item, namely name, textView66 and
 * textView67. Static inflate methods build a new tree through ViewDataBinding.inflateInternal, and
 * bind wraps an existing one. The concrete subclass sets the final fields once.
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
 * Binding for statement_item.
 */
@SuppressWarnings("ALL")
public abstract class StatementItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView textView66;
    @NonNull public final android.widget.TextView textView67;

    /**
     * The views arrive already found by the subclass. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView name,
        android.widget.TextView textView66,
        android.widget.TextView textView67) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.textView66 = textView66;
        this.textView67 = textView67;
    }

    @NonNull
    public static StatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root lends only layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<StatementItemBinding>inflateInternal(inflater, R.layout.statement_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the row is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<StatementItemBinding>inflateInternal(inflater, R.layout.statement_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StatementItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from statement_item.
        return (StatementItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.statement_item);
    }
}
