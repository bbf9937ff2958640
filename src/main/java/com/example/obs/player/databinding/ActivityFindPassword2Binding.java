/*
 * Gives typed access to the two views with ids in activity_find_password2, both typed only as
 * View; there are no variables. Each public inflate or bind call fetches the default binding
 * component and delegates to a deprecated overload that takes a component, and that overload
 * performs inflateInternal or bind with this layout's resource id. The concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_find_password2 (no phone bound): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityFindPassword2Binding extends ViewDataBinding {

    /**
     * Typed as View, so a caller that needs a specific widget type must cast it.
     */
    @NonNull public final View register;
    @NonNull public final View submit;

    protected ActivityFindPassword2Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View register,
        View submit) {
        // _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0, since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.register = register;
        this.submit = submit;
    }

    @NonNull
    public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates. The other non-deprecated overloads follow
        // the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real inflation for the attach form. When attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFindPassword2Binding>inflateInternal(inflater, R.layout.activity_find_password2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means the caller must add the returned root to a container itself.
        return ViewDataBinding.<ActivityFindPassword2Binding>inflateInternal(inflater, R.layout.activity_find_password2, null, false, component);
    }

    public static ActivityFindPassword2Binding bind(@NonNull View view) {
        // Passes the default component to the overload that does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPassword2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_find_password2 tree for the cast to succeed.
        return (ActivityFindPassword2Binding)bind(component, view, R.layout.activity_find_password2);
    }
}
