/*
 * Holds the eight views of activity_register as public final fields, three of them
 * LoginEditTextView, and offers static factories that inflate that layout or bind a view that
 * already holds it. Each non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads alone call inflateInternal or bind
 * with the layout id. The concrete binding that DataBindingUtil creates fills the fields through
 * the protected constructor.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import com.example.obs.player.view.custom.LoginEditTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_register (account registration): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull public final View imageView01;
    @NonNull public final View login;
    @NonNull public final View register;
    @NonNull public final LoginEditTextView textView1;
    @NonNull public final View textView11;
    @NonNull public final TextView textView111;
    @NonNull public final LoginEditTextView textView2;
    @NonNull public final LoginEditTextView textView3;

    /**
     * Fields are set once; subclasses pass views in this alphabetical parameter order.
     */
    protected ActivityRegisterBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View imageView01,
        View login,
        View register,
        LoginEditTextView textView1,
        View textView11,
        TextView textView111,
        LoginEditTextView textView2,
        LoginEditTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView01 = imageView01;
        this.login = login;
        this.register = register;
        this.textView1 = textView1;
        this.textView11 = textView11;
        this.textView111 = textView111;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed on as Object; with attachToRoot false, root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_register; the result is cast to this type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
