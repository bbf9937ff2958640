/*
 * Gives typed access to the four views with ids in activity_find_password3: two generic views and
 * two login edit fields. It declares no variables. The non-deprecated inflate and bind methods
 * supply the default binding component and delegate to deprecated overloads that take a component,
 * and those call inflateInternal or bind with this layout's resource id. The concrete subclass
 * finds the views and hands them to the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import com.example.obs.player.view.custom.LoginEditTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_find_password3 (new password): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityFindPassword3Binding extends ViewDataBinding {

    /**
     * Typed as View, so callers that need a specific widget type must cast it.
     */
    @NonNull public final View register;
    @NonNull public final View submit;
    @NonNull public final LoginEditTextView textView1;
    @NonNull public final LoginEditTextView textView2;

    protected ActivityFindPassword3Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View register,
        View submit,
        LoginEditTextView textView1,
        LoginEditTextView textView2) {
        // _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.register = register;
        this.submit = submit;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public static ActivityFindPassword3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the deprecated overload that does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityFindPassword3Binding>inflateInternal(inflater, R.layout.activity_find_password3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPassword3Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means the returned root is not attached anywhere, so the caller places
        // it.
        return ViewDataBinding.<ActivityFindPassword3Binding>inflateInternal(inflater, R.layout.activity_find_password3, null, false, component);
    }

    public static ActivityFindPassword3Binding bind(@NonNull View view) {
        // Passes the default component to the overload that performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPassword3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_find_password3 tree for the cast to hold.
        return (ActivityFindPassword3Binding)bind(component, view, R.layout.activity_find_password3);
    }
}
