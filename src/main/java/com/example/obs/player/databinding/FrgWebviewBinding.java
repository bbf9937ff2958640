/*
 * Exposes the four views of frg_webview as final fields: a content group, an empty-state view, an
 * SVGAImageView and a WebView. Instances come from inflating the layout or from binding an already
 * inflated view of it. Every factory passes DataBindingUtil's default component to
 * ViewDataBinding, which produces the concrete subclass that fills the fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for frg_webview: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class FrgWebviewBinding extends ViewDataBinding {

    /**
     * The subclass fills content with the root view itself, taken from slot 0.
     */
    @NonNull public final android.view.ViewGroup content;
    @NonNull public final android.view.View empty;
    @NonNull public final com.opensource.svgaplayer.SVGAImageView svga;
    @NonNull public final android.webkit.WebView webView;

    protected FrgWebviewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.ViewGroup content,
        android.view.View empty,
        com.opensource.svgaplayer.SVGAImageView svga,
        android.webkit.WebView webView) {
        // The super call comes first, then each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.empty = empty;
        this.svga = svga;
        this.webView = webView;
    }

    @NonNull
    public static FrgWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FrgWebviewBinding>inflateInternal(inflater, R.layout.frg_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<FrgWebviewBinding>inflateInternal(inflater, R.layout.frg_webview, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FrgWebviewBinding bind(@NonNull View view) {
        // The view must come from frg_webview for the cast to this type to hold.
        return (FrgWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_webview);
    }
}
