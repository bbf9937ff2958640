/*
 * Holds four TextViews of the dialog_tip6 layout: left and right buttons, a contact line and a
 * title. It provides static factories to inflate that layout or attach to an already inflated
 * view. The overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_tip6. The constructor stores the views a subclass has located, each in a final
 * field.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

@SuppressWarnings("ALL")
public abstract class DialogTip6Binding extends ViewDataBinding {

    @NonNull public final TextView btnLeft;
    @NonNull public final TextView btnRight;
    @NonNull public final TextView tvContact;
    @NonNull public final TextView tvTitle;

    /**
     * Views arrive in the order left button, right button, contact, title, and a subclass must
     * pass them in exactly that order.
     */
    protected DialogTip6Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnLeft,
        TextView btnRight,
        TextView tvContact,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContact = tvContact;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogTip6Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTip6Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root gets the inflated view as a child; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<DialogTip6Binding>inflateInternal(inflater, R.layout.dialog_tip6, root, attachToRoot, component);
    }


    @NonNull
    public static DialogTip6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTip6Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false flag create a detached view with no parent layout parameters.
        return ViewDataBinding.<DialogTip6Binding>inflateInternal(inflater, R.layout.dialog_tip6, null, false, component);
    }


    public static DialogTip6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogTip6Binding bind(@NonNull View view, @Nullable Object component) {
        // The given view should be the root of a dialog_tip6 layout; the result is cast to this
        // type.
        return (DialogTip6Binding)bind(component, view, R.layout.dialog_tip6);
    }
}
