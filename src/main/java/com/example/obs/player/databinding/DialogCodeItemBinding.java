/*
 * Exposes six TextViews of the dialog_code_item layout as public final fields: one named close,
 * four whose names end in Layout, and textView52. Static factories inflate the layout or bind an
 * already inflated view of it. The protected constructor stores the views once; a concrete
 * subclass finds them and passes them in.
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
 * Binding for dialog_code_item.
 */
@SuppressWarnings("ALL")
public abstract class DialogCodeItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView close;
    @NonNull public final android.widget.TextView copyCodeLayout;
    @NonNull public final android.widget.TextView copyLinkLayout;
    @NonNull public final android.widget.TextView deleteCodeLayout;
    @NonNull public final android.widget.TextView generalizeLayout;
    @NonNull public final android.widget.TextView textView52;

    protected DialogCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView close,
        android.widget.TextView copyCodeLayout,
        android.widget.TextView copyLinkLayout,
        android.widget.TextView deleteCodeLayout,
        android.widget.TextView generalizeLayout,
        android.widget.TextView textView52) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.copyCodeLayout = copyCodeLayout;
        this.copyLinkLayout = copyLinkLayout;
        this.deleteCodeLayout = deleteCodeLayout;
        this.generalizeLayout = generalizeLayout;
        this.textView52 = textView52;
    }

    /**
     * Inflates dialog_code_item with the default binding component. root may be null, and
     * attachToRoot true adds the inflated view to it.
     */
    @NonNull
    public static DialogCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCodeItemBinding>inflateInternal(inflater, R.layout.dialog_code_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static DialogCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogCodeItemBinding>inflateInternal(inflater, R.layout.dialog_code_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of dialog_code_item. A view from another layout makes the cast fail.
     */
    public static DialogCodeItemBinding bind(@NonNull View view) {
        return (DialogCodeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_code_item);
    }
}
