/*
 * Declares typed handles for the views of the activity_login layout and the static methods that
 * create or attach them. The protected constructor sets each final field once, with views a
 * subclass takes from the inflated tree. The inflate overloads build a new tree, and the bind
 * overloads attach to an existing one. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that names the layout resource.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_login (SMS-code login): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Only editText, editText2 and textView3 keep widget types. The other nine handles are plain
     * View, so they expose only View methods such as click listeners or visibility.
     */
    @NonNull public final View btVisitorLogin;
    @NonNull public final EditText editText;
    @NonNull public final EditText editText2;
    @NonNull public final View imageView01;
    @NonNull public final View llRegisterProtocol;
    @NonNull public final View passwordLogin;
    @NonNull public final View register;
    @NonNull public final View space;
    @NonNull public final View submit;
    @NonNull public final View text2;
    @NonNull public final View textView11;
    @NonNull public final TextView textView3;

    protected ActivityLoginBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View btVisitorLogin,
        EditText editText,
        EditText editText2,
        View imageView01,
        View llRegisterProtocol,
        View passwordLogin,
        View register,
        View space,
        View submit,
        View text2,
        View textView11,
        TextView textView3) {
        // The superclass has to be initialised before any field is assigned. _localFieldCount sets
        // how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btVisitorLogin = btVisitorLogin;
        this.editText = editText;
        this.editText2 = editText2;
        this.imageView01 = imageView01;
        this.llRegisterProtocol = llRegisterProtocol;
        this.passwordLogin = passwordLogin;
        this.register = register;
        this.space = space;
        this.submit = submit;
        this.text2 = text2;
        this.textView11 = textView11;
        this.textView3 = textView3;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login and returns the binding tied to that
        // layout.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until a caller adds
        // it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under the activity_login layout id, then casts it
        // to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
