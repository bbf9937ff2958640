/*
 * Declares the fragment_recharge04 binding type, holding an EditText, a RecyclerView and four
 * TextViews as final fields. Its two inflate factories pass R.layout.fragment_recharge04 and
 * DataBindingUtil's default component to ViewDataBinding.inflateInternal. bind wraps an already
 * inflated root using the same component.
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
 * Binding for fragment_recharge04.
 */
@SuppressWarnings("ALL")
public abstract class FragmentRecharge04Binding extends ViewDataBinding {

    @NonNull public final android.widget.EditText editText;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull public final android.widget.TextView textView011;
    @NonNull public final android.widget.TextView textView021;
    @NonNull public final android.widget.TextView textView09;
    @NonNull public final android.widget.TextView textView10;

    /**
     * The parameters are in alphabetical field order. FragmentRecharge04BindingImpl supplies each
     * one from the slot its id was mapped to.
     */
    protected FragmentRecharge04Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText editText,
        androidx.recyclerview.widget.RecyclerView recyclerView2,
        android.widget.TextView textView011,
        android.widget.TextView textView021,
        android.widget.TextView textView09,
        android.widget.TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView2 = recyclerView2;
        this.textView011 = textView011;
        this.textView021 = textView021;
        this.textView09 = textView09;
        this.textView10 = textView10;
    }

    @NonNull
    public static FragmentRecharge04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true puts the inflated view under root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<FragmentRecharge04Binding>inflateInternal(inflater, R.layout.fragment_recharge04, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecharge04Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is returned detached.
        return ViewDataBinding.<FragmentRecharge04Binding>inflateInternal(inflater, R.layout.fragment_recharge04, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecharge04Binding bind(@NonNull View view) {
        // view should be the root of fragment_recharge04; the generic base result is cast to this
        // class.
        return (FragmentRecharge04Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recharge04);
    }
}
