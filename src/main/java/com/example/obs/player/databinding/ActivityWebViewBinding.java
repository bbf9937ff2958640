/*
 * Holds typed references to the back label, the title label and the WebView of the
 * activity_web_view layout, so callers reach them without looking views up by id. Both inflate
 * overloads and bind go through ViewDataBinding with the default binding component and
 * R.layout.activity_web_view, and return the concrete binding instance. The constructor only
 * stores the views it is handed.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_web_view (web page): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull public final TextView back;
    @NonNull public final TextView title;
    @NonNull public final WebView webView;

    /**
     * The three view parameters arrive already cast by ActivityWebViewBindingImpl, which reads
     * them from fixed slots of its bindings array.
     */
    protected ActivityWebViewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView back,
        TextView title,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        // The cast narrows the generic result of the base bind to this layout's binding type.
        return (ActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }
}
