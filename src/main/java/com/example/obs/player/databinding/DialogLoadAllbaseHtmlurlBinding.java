/*
 * Holds the two views of dialog_load_allbase_htmlurl, a WebView and a TextView, for callers that
 * inflate or bind that layout. A concrete subclass fills the fields through the protected
 * constructor. The static factories go through the default data binding component.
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
 * Binding for dialog_load_allbase_htmlurl.
 */
@SuppressWarnings("ALL")
public abstract class DialogLoadAllbaseHtmlurlBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView placeAnOrder;
    /**
     * Exposed directly, so callers set up and load the WebView themselves; this class configures
     * nothing on it.
     */
    @NonNull public final android.webkit.WebView webview;

    protected DialogLoadAllbaseHtmlurlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView placeAnOrder,
        android.webkit.WebView webview) {
        // The superclass takes the shared binding state first, and the two view fields are stored
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeAnOrder = placeAnOrder;
        this.webview = webview;
    }

    @NonNull
    public static DialogLoadAllbaseHtmlurlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with a parent and attachToRoot false, the parent only shapes the
        // layout parameters.
        return ViewDataBinding.<DialogLoadAllbaseHtmlurlBinding>inflateInternal(inflater, R.layout.dialog_load_allbase_htmlurl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadAllbaseHtmlurlBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogLoadAllbaseHtmlurlBinding>inflateInternal(inflater, R.layout.dialog_load_allbase_htmlurl, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadAllbaseHtmlurlBinding bind(@NonNull View view) {
        // Binds to a view already inflated from dialog_load_allbase_htmlurl and inflates nothing
        // new.
        return (DialogLoadAllbaseHtmlurlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_load_allbase_htmlurl);
    }
}
