/*
 * Gives typed access to the five views with ids in activity_find_password1: two generic views, a
 * text view and two login edit fields. It declares no variables. Four inflate overloads and two
 * bind overloads come in pairs. The non-deprecated form fetches the default binding component and
 * delegates to the deprecated form that takes a component, and that form does the actual
 * inflateInternal or bind call with this layout's resource id. The concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import com.example.obs.player.view.custom.LoginEditTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_find_password1 (account check and SMS code): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityFindPassword1Binding extends ViewDataBinding {

    /**
     * Typed only as View, so callers needing a specific widget type must cast it themselves.
     */
    @NonNull public final View next;
    @NonNull public final View register;
    @NonNull public final TextView submit;
    @NonNull public final LoginEditTextView textView1;
    @NonNull public final LoginEditTextView textView2;

    protected ActivityFindPassword1Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View next,
        View register,
        TextView submit,
        LoginEditTextView textView1,
        LoginEditTextView textView2) {
        // _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0, since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.register = register;
        this.submit = submit;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public static ActivityFindPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component. The non-deprecated
        // overloads all work this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real inflation for the attach form. Any component given here replaces the
        // default for this binding.
        return ViewDataBinding.<ActivityFindPassword1Binding>inflateInternal(inflater, R.layout.activity_find_password1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPassword1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component form with the default component, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag mean the caller must place the returned root
        // itself.
        return ViewDataBinding.<ActivityFindPassword1Binding>inflateInternal(inflater, R.layout.activity_find_password1, null, false, component);
    }

    public static ActivityFindPassword1Binding bind(@NonNull View view) {
        // Passes the default component to the overload that does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPassword1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_find_password1 tree, because the cast assumes
        // the layout maps to this binding class.
        return (ActivityFindPassword1Binding)bind(component, view, R.layout.activity_find_password1);
    }
}
