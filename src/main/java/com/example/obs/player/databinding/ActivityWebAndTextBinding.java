/*
 * Holds the back image, title text and WebView of activity_web_and_text as public final fields.
 * Static inflate and bind methods build it with the default binding component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for layout activity_web_and_text: its id'd views as final fields, no variables.
 */
public abstract class ActivityWebAndTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityWebAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView back,
        android.widget.TextView title,
        android.webkit.WebView webView) {
        // The local field count goes to the base unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params.
        return ViewDataBinding.<ActivityWebAndTextBinding>inflateInternal(inflater, R.layout.activity_web_and_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebAndTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached anywhere.
        return ViewDataBinding.<ActivityWebAndTextBinding>inflateInternal(inflater, R.layout.activity_web_and_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebAndTextBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated; it must come from activity_web_and_text.
        return (ActivityWebAndTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_and_text);
    }
}
