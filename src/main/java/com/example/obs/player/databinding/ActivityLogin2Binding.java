/*
 * Declares typed handles for the views of the activity_login2 layout, along with the static
 * methods that produce them. The protected constructor sets each final field once, with views a
 * subclass takes from the inflated tree. The inflate overloads build a new view tree, and the bind
 * overloads attach to a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload, and only those deprecated
 * overloads name the layout resource.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_login2 (account + password login): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityLogin2Binding extends ViewDataBinding {

    /**
     * Fields typed as plain View offer only View methods. loginBt, the two inputs and passwordShow
     * keep their widget types, so callers can read text or checked state on them without a cast.
     */
    @NonNull public final View btVisitorLogin;
    @NonNull public final View imageView01;
    @NonNull public final View imageView02;
    @NonNull public final View llRegisterProtocol;
    @NonNull public final TextView loginBt;
    @NonNull public final EditText loginInputPassword;
    @NonNull public final EditText loginInputUser;
    @NonNull public final CheckBox passwordShow;
    @NonNull public final View register;
    @NonNull public final View space;
    @NonNull public final View textPassword;
    @NonNull public final View textUser;
    @NonNull public final View textView;
    @NonNull public final View textView3;
    @NonNull public final View zhmm;

    protected ActivityLogin2Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View btVisitorLogin,
        View imageView01,
        View imageView02,
        View llRegisterProtocol,
        TextView loginBt,
        EditText loginInputPassword,
        EditText loginInputUser,
        CheckBox passwordShow,
        View register,
        View space,
        View textPassword,
        View textUser,
        View textView,
        View textView3,
        View zhmm) {
        // The superclass has to be initialised before any field is assigned. _localFieldCount
        // tells it how many observable fields it must track for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btVisitorLogin = btVisitorLogin;
        this.imageView01 = imageView01;
        this.imageView02 = imageView02;
        this.llRegisterProtocol = llRegisterProtocol;
        this.loginBt = loginBt;
        this.loginInputPassword = loginInputPassword;
        this.loginInputUser = loginInputUser;
        this.passwordShow = passwordShow;
        this.register = register;
        this.space = space;
        this.textPassword = textPassword;
        this.textUser = textUser;
        this.textView = textView;
        this.textView3 = textView3;
        this.zhmm = zhmm;
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login2 and returns the binding tied to that
        // layout.
        return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until a caller adds
        // it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
    }

    public static ActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under the activity_login2 layout id, then casts it
        // to this type.
        return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
    }
}
