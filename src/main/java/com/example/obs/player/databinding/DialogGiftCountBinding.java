/*
 * Holds typed references to the nine id'd views of the dialog_gift_count layout: seven
 * LinearLayout rows whose names carry a count, a TextView named customCountTextview, and a
 * LinearLayout named linearLayout5. inflate builds a new tree and bind wraps an existing one, each
 * through ViewDataBinding with the default component, which creates the concrete binding for this
 * layout id. That binding finds the nine views and passes them to the protected constructor. There
 * are no binding variables, so callers attach click listeners to the rows and set text on
 * customCountTextview through these fields.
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
 * Binding for dialog_gift_count: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogGiftCountBinding extends ViewDataBinding {

    /**
     * Each count…Linear row is a separate LinearLayout, so a caller that wants the rows to act
     * alike must set a listener on every one of them.
     */
    @NonNull public final android.widget.LinearLayout count10Linear;
    @NonNull public final android.widget.LinearLayout count1314Linear;
    @NonNull public final android.widget.LinearLayout count188Linear;
    @NonNull public final android.widget.LinearLayout count1Linear;
    @NonNull public final android.widget.LinearLayout count30Linear;
    @NonNull public final android.widget.LinearLayout count520Linear;
    @NonNull public final android.widget.LinearLayout count66Linear;
    @NonNull public final android.widget.TextView customCountTextview;
    @NonNull public final android.widget.LinearLayout linearLayout5;

    /**
     * Views arrive in this fixed alphabetical order (count10Linear through linearLayout5), and the
     * subclass must supply them in the same order. Swapping two arguments of the same type would
     * compile but bind the wrong view to a field.
     */
    protected DialogGiftCountBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.LinearLayout count10Linear,
        android.widget.LinearLayout count1314Linear,
        android.widget.LinearLayout count188Linear,
        android.widget.LinearLayout count1Linear,
        android.widget.LinearLayout count30Linear,
        android.widget.LinearLayout count520Linear,
        android.widget.LinearLayout count66Linear,
        android.widget.TextView customCountTextview,
        android.widget.LinearLayout linearLayout5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count10Linear = count10Linear;
        this.count1314Linear = count1314Linear;
        this.count188Linear = count188Linear;
        this.count1Linear = count1Linear;
        this.count30Linear = count30Linear;
        this.count520Linear = count520Linear;
        this.count66Linear = count66Linear;
        this.customCountTextview = customCountTextview;
        this.linearLayout5 = linearLayout5;
    }

    /**
     * Inflates dialog_gift_count with the default component; root may be null when attachToRoot is
     * false.
     */
    @NonNull
    public static DialogGiftCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogGiftCountBinding>inflateInternal(inflater, R.layout.dialog_gift_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a tree with no parent; the caller must add the returned root view to a container.
     */
    @NonNull
    public static DialogGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogGiftCountBinding>inflateInternal(inflater, R.layout.dialog_gift_count, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from dialog_gift_count, since that layout id decides which
     * binding class is built.
     */
    public static DialogGiftCountBinding bind(@NonNull View view) {
        return (DialogGiftCountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_count);
    }
}
