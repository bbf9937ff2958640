/*
 * Exposes typed references to the twenty-three id-bearing views of recharge5_fragment, so callers
 * can reach its text views, edit field, two image views and list without searching the tree. The
 * concrete subclass sets every field once, matching each view from the layout by its id. Static
 * inflate methods build a new tree through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree. Every field holds a live view except textView10, which holds a proxy for a
 * ViewStub whose layout is created only when it is inflated.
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
 * Binding for recharge5_fragment.
 */
@SuppressWarnings("ALL")
public abstract class Recharge5FragmentBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnChange;
    @NonNull public final android.widget.TextView btnCopy;
    @NonNull public final android.widget.TextView con1;
    @NonNull public final android.widget.EditText editText;
    @NonNull public final android.widget.TextView exchangeRateCurrency;
    @NonNull public final android.widget.TextView exchangeRateTextView;
    @NonNull public final android.widget.ImageView imgLogo;
    @NonNull public final android.widget.ImageView qrCode;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds a TextView, filled from the view with id relative_layout.
     */
    @NonNull public final android.widget.TextView relativeLayout;
    @NonNull public final android.widget.TextView text11;
    @NonNull public final android.widget.TextView textView01;
    @NonNull public final android.widget.TextView textView02;
    @NonNull public final android.widget.TextView textView03;
    @NonNull public final android.widget.TextView textView04;
    @NonNull public final android.widget.TextView textView07;
    @NonNull public final android.widget.TextView textView08;
    /**
     * Wraps a ViewStub. Before inflation, getViewStub returns the stub; afterwards, getRoot
     * returns the inflated view and getBinding returns its binding, if it has one. Call isInflated
     * to tell which case applies.
     */
    @NonNull public final androidx.databinding.ViewStubProxy textView10;
    /**
     * Filled from the view with id textView10_1, not from the stub textView10.
     */
    @NonNull public final android.widget.TextView textView101;
    @NonNull public final android.widget.TextView textView11;
    @NonNull public final android.widget.TextView textView22;
    @NonNull public final android.widget.TextView tips;
    @NonNull public final android.widget.TextView tipsFlag;

    /**
     * Parameters come in field-name order, not layout order. The subclass picks each one from the
     * slot that its id maps to.
     */
    protected Recharge5FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnChange,
        android.widget.TextView btnCopy,
        android.widget.TextView con1,
        android.widget.EditText editText,
        android.widget.TextView exchangeRateCurrency,
        android.widget.TextView exchangeRateTextView,
        android.widget.ImageView imgLogo,
        android.widget.ImageView qrCode,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView relativeLayout,
        android.widget.TextView text11,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView textView03,
        android.widget.TextView textView04,
        android.widget.TextView textView07,
        android.widget.TextView textView08,
        androidx.databinding.ViewStubProxy textView10,
        android.widget.TextView textView101,
        android.widget.TextView textView11,
        android.widget.TextView textView22,
        android.widget.TextView tips,
        android.widget.TextView tipsFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnCopy = btnCopy;
        this.con1 = con1;
        this.editText = editText;
        this.exchangeRateCurrency = exchangeRateCurrency;
        this.exchangeRateTextView = exchangeRateTextView;
        this.imgLogo = imgLogo;
        this.qrCode = qrCode;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.text11 = text11;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView07 = textView07;
        this.textView08 = textView08;
        this.textView10 = textView10;
        this.textView101 = textView101;
        this.textView11 = textView11;
        this.textView22 = textView22;
        this.tips = tips;
        this.tipsFlag = tipsFlag;
    }

    @NonNull
    public static Recharge5FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the fragment view is
        // not added to it.
        return ViewDataBinding.<Recharge5FragmentBinding>inflateInternal(inflater, R.layout.recharge5_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Recharge5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new view is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<Recharge5FragmentBinding>inflateInternal(inflater, R.layout.recharge5_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static Recharge5FragmentBinding bind(@NonNull View view) {
        // The cast holds only for a tree inflated from recharge5_fragment.
        return (Recharge5FragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge5_fragment);
    }
}
