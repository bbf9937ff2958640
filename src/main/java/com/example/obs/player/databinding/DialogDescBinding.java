/*
 * Holds the three id'd TextViews of dialog_desc (btnOk, context and title) for direct use by
 * callers. The inflate overloads create the tree through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that already exists. The concrete subclass resolves the views and passes them to
 * the protected constructor. No binding variables are declared, so nothing is filled in
 * automatically.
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
 * Binding for dialog_desc.
 */
@SuppressWarnings("ALL")
public abstract class DialogDescBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnOk;
    @NonNull public final android.widget.TextView context;
    @NonNull public final android.widget.TextView title;

    /**
     * The subclass must supply views in the order btnOk, context, title, whatever slots they came
     * from.
     */
    protected DialogDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnOk,
        android.widget.TextView context,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.context = context;
        this.title = title;
    }

    /**
     * Inflates dialog_desc with the default component; root may be null when attachToRoot is
     * false.
     */
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDescBinding>inflateInternal(inflater, R.layout.dialog_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent that the caller must attach.
        return ViewDataBinding.<DialogDescBinding>inflateInternal(inflater, R.layout.dialog_desc, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDescBinding bind(@NonNull View view) {
        // The view must come from dialog_desc, because the layout id selects the binding that is
        // built.
        return (DialogDescBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_desc);
    }
}
