/*
 * Holds the two text views of item_tgjl_rule as final fields and supplies static factories that
 * inflate that layout or bind to a view inflated from it. Each factory passes the layout id and
 * the default binding component to ViewDataBinding, which creates the concrete binding that
 * provides the two views.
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
 * Binding for layout item_tgjl_rule: its id'd views as final fields, no variables.
 */
public abstract class ItemTgjlRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView01;

    @NonNull
    public final android.widget.TextView textView02;

    /**
     * textView01 and textView02 come from slots 1 and 2 of the array mapped in
     * ItemTgjlRuleBindingImpl, and the count of observed fields is passed on unchanged.
     */
    protected ItemTgjlRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView01,
        android.widget.TextView textView02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView01 = textView01;
        this.textView02 = textView02;
    }

    @NonNull
    public static ItemTgjlRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only provides layout parameters; if it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<ItemTgjlRuleBinding>inflateInternal(inflater, R.layout.item_tgjl_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTgjlRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTgjlRuleBinding>inflateInternal(inflater, R.layout.item_tgjl_rule, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTgjlRuleBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_tgjl_rule, the layout id passed here.
        return (ItemTgjlRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tgjl_rule);
    }
}
