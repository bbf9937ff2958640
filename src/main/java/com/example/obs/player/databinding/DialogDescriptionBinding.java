/*
 * Exposes the four id'd TextViews of dialog_description: a cancel button, an OK button, a content
 * view and a title view. The inflate methods create the tree and bind wraps an existing one, both
 * through the default component. In each case the concrete subclass looks up the views and hands
 * them to the protected constructor. Since the layout declares no variables, callers fill in the
 * title and content text and attach button listeners through these fields.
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
 * Binding for dialog_description.
 */
@SuppressWarnings("ALL")
public abstract class DialogDescriptionBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnCancel;
    @NonNull public final android.widget.TextView btnOk;
    @NonNull public final android.widget.TextView tvContent;
    @NonNull public final android.widget.TextView tvTitle;

    /**
     * Parameters are alphabetical (btnCancel, btnOk, tvContent, tvTitle), and the subclass must
     * pass its views in this order.
     */
    protected DialogDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCancel,
        android.widget.TextView btnOk,
        android.widget.TextView tvContent,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates dialog_description. Passing attachToRoot true adds the tree to root right away.
     */
    @NonNull
    public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDescriptionBinding>inflateInternal(inflater, R.layout.dialog_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller must place the returned root.
        return ViewDataBinding.<DialogDescriptionBinding>inflateInternal(inflater, R.layout.dialog_description, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDescriptionBinding bind(@NonNull View view) {
        // The view must have been inflated from dialog_description, because the layout id picks
        // the binding class.
        return (DialogDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_description);
    }
}
