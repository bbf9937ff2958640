/*
 * Exposes the title, content, OK and close views of dialog_notice. It offers two inflate overloads
 * and a bind, and each of them forwards to a deprecated variant that takes an explicit binding
 * component. The non-deprecated entry points always pass DataBindingUtil.getDefaultComponent(), so
 * a custom component can only come in through a deprecated overload.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for dialog_notice: a notice's title and content with an OK and a close button.
 */
@SuppressWarnings("ALL")
public abstract class DialogNoticeBinding extends ViewDataBinding {

    /**
     * btnClose is typed as ImageView and btnOk as TextView, matching what the concrete subclass
     * casts each slot to.
     */
    @NonNull public final ImageView btnClose;
    @NonNull public final TextView btnOk;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvTitle;

    protected DialogNoticeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView btnClose,
        TextView btnOk,
        TextView tvContent,
        TextView tvTitle) {
        // The superclass is set up first, and the four fields are assigned once after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the deprecated overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses whatever component is passed, which may be null, in place of the default.
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose top layout parameters
        // are not resolved.
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
    }

    public static DialogNoticeBinding bind(@NonNull View view) {
        // Uses the default component and binds to an already inflated dialog_notice tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_notice, so that the binding returned is of
        // this type.
        return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
    }
}
