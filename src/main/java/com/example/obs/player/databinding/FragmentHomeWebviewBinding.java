/*
 * Declares the fragment_home_webview binding type, which holds the layout's WebView and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view that was already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for fragment_home_webview: one web page tab of the home screen.
 */
@SuppressWarnings("ALL")
public abstract class FragmentHomeWebviewBinding extends ViewDataBinding {

    @NonNull public final WebView webView;

    protected FragmentHomeWebviewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        WebView webView) {
        // The local field count is the number of observable objects the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root; otherwise root, if given, only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and returns the view detached.
        return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, null, false, component);
    }

    public static FragmentHomeWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_home_webview, and casts the base
        // result to this type.
        return (FragmentHomeWebviewBinding)bind(component, view, R.layout.fragment_home_webview);
    }
}
