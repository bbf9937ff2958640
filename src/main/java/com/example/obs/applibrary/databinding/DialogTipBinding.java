/*
 * Abstract binding of the applibrary dialog_tip layout, holding its four id'd views as final
 * fields. Each non-deprecated factory forwards to a deprecated overload with DataBindingUtil's
 * default component: inflate(inflater, root, attach) goes through the four-argument inflate, and
 * inflate(inflater) through the two-argument one. Likewise bind(view) goes through bind(view,
 * component). Those overloads do the work through inflateInternal or the base bind, keyed by
 * R.layout.dialog_tip.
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
 * Binding for dialog_tip (applibrary TipDialog): title, two buttons and the line between them; no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogTipBinding extends ViewDataBinding {

    @NonNull public final TextView dialogLeftBt;
    @NonNull public final TextView dialogRightBt;
    @NonNull public final TextView dialogTipTitle;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final View lin;

    /**
     * Parameters are alphabetical (dialogLeftBt, dialogRightBt, dialogTipTitle, lin); the
     * implementation passes slots 2, 4, 1 and 3 to match.
     */
    protected DialogTipBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView dialogLeftBt,
        TextView dialogRightBt,
        TextView dialogTipTitle,
        View lin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLeftBt = dialogLeftBt;
        this.dialogRightBt = dialogRightBt;
        this.dialogTipTitle = dialogTipTitle;
        this.lin = lin;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default path: forwards with the default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component here means no custom binding adapters are supplied.
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached dialog view: default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a view not yet in any hierarchy, ready to be
        // set as a dialog's content.
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
    }

    public static DialogTipBinding bind(@NonNull View view) {
        // Attaches to an already inflated dialog_tip view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind pick the matching implementation.
        return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
    }
}
