/*
 * Holds the progress bar and WebView of activity_verify_code. It offers inflate and bind methods
 * in two forms, one taking an explicit component and one supplying the default component. The
 * overloads without a component delegate to the deprecated ones that take it.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_verify_code (captcha page host): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {

    @NonNull public final ProgressBar progressBar1;
    @NonNull public final WebView webView;

    protected ActivityVerifyCodeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ProgressBar progressBar1,
        WebView webView) {
        // The local field count goes to the base unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar1 = progressBar1;
        this.webView = webView;
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload taking a component, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed as given, so a caller may supply a non-default one here.
        return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false leaves the inflated tree unattached, with no container
        // layout params.
        return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
    }

    public static ActivityVerifyCodeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to activity_verify_code for the cast to hold.
        return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
    }
}
