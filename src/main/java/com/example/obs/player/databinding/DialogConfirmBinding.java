/*
 * Exposes three TextViews of the dialog_confirm layout as public final fields: a cancel view, an
 * OK view and a content view. Static factories inflate the layout or bind a view already inflated
 * from it. The protected constructor sets the fields once for the concrete subclass.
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
 * Binding for dialog_confirm.
 */
@SuppressWarnings("ALL")
public abstract class DialogConfirmBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnCancel;
    @NonNull public final android.widget.TextView btnOk;
    @NonNull public final android.widget.TextView tvContent;

    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCancel,
        android.widget.TextView btnOk,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }

    /**
     * Inflates dialog_confirm under the given root with the default binding component.
     */
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing dialog_confirm view. A view of another layout makes the cast fail.
     */
    public static DialogConfirmBinding bind(@NonNull View view) {
        return (DialogConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm);
    }
}
