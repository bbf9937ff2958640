/*
 * Holds the title, content and button TextViews of the dialog_tip5 layout, with static factories
 * to inflate it or bind an existing view. The factories without a component call the ones that
 * take DataBindingUtil's default component. Those pass R.layout.dialog_tip5 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the located views
 * to the constructor, which keeps them in final fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

@SuppressWarnings("ALL")
public abstract class DialogTip5Binding extends ViewDataBinding {

    @NonNull public final TextView content;
    @NonNull public final TextView dialogBt;
    @NonNull public final TextView dialogTipTitle;

    /**
     * Parameters come in the order content, button, title; subclasses must match this order rather
     * than the layout's order.
     */
    protected DialogTip5Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView content,
        TextView dialogBt,
        TextView dialogTipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dialogBt = dialogBt;
        this.dialogTipTitle = dialogTipTitle;
    }


    @NonNull
    public static DialogTip5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTip5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root receives the inflated view; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<DialogTip5Binding>inflateInternal(inflater, R.layout.dialog_tip5, root, attachToRoot, component);
    }


    @NonNull
    public static DialogTip5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTip5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<DialogTip5Binding>inflateInternal(inflater, R.layout.dialog_tip5, null, false, component);
    }


    public static DialogTip5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogTip5Binding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of a dialog_tip5 layout; the result is cast to this type.
        return (DialogTip5Binding)bind(component, view, R.layout.dialog_tip5);
    }
}
