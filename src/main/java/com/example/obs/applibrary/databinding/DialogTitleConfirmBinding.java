/*
 * Abstract binding of the applibrary dialog_title_confirm layout, exposing cancel, content, next
 * and tvTitle as final fields. The non-deprecated inflate and bind factories only supply
 * DataBindingUtil's default component and forward to deprecated overloads that take an explicit
 * component. Those overloads call inflateInternal or the base bind with
 * R.layout.dialog_title_confirm, which returns the concrete implementation the mapper has
 * registered for that layout.
 */
package com.example.obs.applibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.applibrary.R;

/**
 * Binding for dialog_title_confirm (TitleConfirmDialogFragment): title, message and two buttons; no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogTitleConfirmBinding extends ViewDataBinding {

    @NonNull public final TextView cancel;
    @NonNull public final TextView content;
    @NonNull public final TextView next;
    /**
     * Typed TextView like the other three, so each can take text and a click listener directly.
     */
    @NonNull public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field order; a concrete subclass must pass its mapped views
     * in exactly this order, or the wrong view lands in each field.
     */
    protected DialogTitleConfirmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView cancel,
        TextView content,
        TextView next,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.next = next;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default path: forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the actual inflation; a null component means no custom binding adapters.
        return ViewDataBinding.<DialogTitleConfirmBinding>inflateInternal(inflater, R.layout.dialog_title_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false give a view outside any hierarchy, ready to become a
        // dialog's content.
        return ViewDataBinding.<DialogTitleConfirmBinding>inflateInternal(inflater, R.layout.dialog_title_confirm, null, false, component);
    }

    public static DialogTitleConfirmBinding bind(@NonNull View view) {
        // Binds an already inflated dialog_title_confirm view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogTitleConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the implementation for this layout before the
        // cast.
        return (DialogTitleConfirmBinding)bind(component, view, R.layout.dialog_title_confirm);
    }
}
