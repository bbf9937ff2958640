/*
 * Exposes the ProgressBar l66 and the TextView text2 of dialog_user_rebate and provides static
 * factories. Each non-deprecated inflate or bind forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_user_rebate.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for dialog_user_rebate: the waiting text with its countdown and a progress bar.
 */
@SuppressWarnings("ALL")
public abstract class DialogUserRebateBinding extends ViewDataBinding {

    @NonNull public final ProgressBar l66;
    @NonNull public final TextView text2;

    /**
     * Stores the two views handed over by the subclass, which has already cast them from their
     * mapped slots.
     */
    protected DialogUserRebateBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ProgressBar l66,
        TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.l66 = l66;
        this.text2 = text2;
    }

    @NonNull
    public static DialogUserRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<DialogUserRebateBinding>inflateInternal(inflater, R.layout.dialog_user_rebate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserRebateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the new root view is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<DialogUserRebateBinding>inflateInternal(inflater, R.layout.dialog_user_rebate, null, false, component);
    }

    public static DialogUserRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserRebateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is dialog_user_rebate. The layout id tells
        // the base method which binding class to build for the view.
        return (DialogUserRebateBinding)bind(component, view, R.layout.dialog_user_rebate);
    }
}
