/*
 * Exposes four views of the dialog_tip_login3 layout as final fields, along with static ways to
 * create or find the binding. The public inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then forward to deprecated overloads, which are the
 * only places R.layout.dialog_tip_login3 is named. Apart from layout id and class name, its fields
 * and factory paths match those in DialogTipBinding.java.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for dialog_tip_login3 (title and two buttons): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogTipLogin3Binding extends ViewDataBinding {

    @NonNull public final TextView dialogLeftBt;
    @NonNull public final TextView dialogRightBt;
    @NonNull public final TextView dialogTipTitle;
    /**
     * Typed as plain View rather than TextView, so the layout may use any widget under the lin id.
     */
    @NonNull public final View lin;

    protected DialogTipLogin3Binding(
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
    public static DialogTipLogin3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the caller's parent and attach choice through unchanged; only the component is
        // chosen here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipLogin3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_tip_login3 and returns the binding built for
        // the new tree, cast to this type.
        return ViewDataBinding.<DialogTipLogin3Binding>inflateInternal(inflater, R.layout.dialog_tip_login3, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipLogin3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the two-argument overload, which supplies a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipLogin3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogTipLogin3Binding>inflateInternal(inflater, R.layout.dialog_tip_login3, null, false, component);
    }

    public static DialogTipLogin3Binding bind(@NonNull View view) {
        // For a view already inflated from dialog_tip_login3, this returns the binding tied to it
        // or creates one, and inflates nothing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipLogin3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that bind finds for this layout id.
        return (DialogTipLogin3Binding)bind(component, view, R.layout.dialog_tip_login3);
    }
}
