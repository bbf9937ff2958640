/*
 * Exposes the four text views of item_tgjl_user_task as final fields, with static factories that
 * inflate the layout, optionally into a parent, or bind a view already inflated from it. The
 * factories call ViewDataBinding with the layout id and the default binding component, which
 * creates the binding instance and supplies the views through the protected constructor.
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
 * Binding for layout item_tgjl_user_task: its id'd views as final fields, no variables.
 */
public abstract class ItemTgjlUserTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView01;

    @NonNull
    public final android.widget.TextView textView02;

    @NonNull
    public final android.widget.TextView textView03;

    @NonNull
    public final android.widget.TextView textView04;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and the
     * four views are stored in parameter order, textView01 to textView04.
     */
    protected ItemTgjlUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView textView03,
        android.widget.TextView textView04) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
    }

    @NonNull
    public static ItemTgjlUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, the parent only lends its layout parameters to the root.
        return ViewDataBinding.<ItemTgjlUserTaskBinding>inflateInternal(inflater, R.layout.item_tgjl_user_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTgjlUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is unattached and has no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemTgjlUserTaskBinding>inflateInternal(inflater, R.layout.item_tgjl_user_task, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTgjlUserTaskBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_tgjl_user_task, the layout id passed
        // here.
        return (ItemTgjlUserTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tgjl_user_task);
    }
}
