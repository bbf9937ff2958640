/*
 * Gives typed access to the sixteen TextViews of dialog_income_type, plus the inflate and bind
 * routes for that layout. Each route passes R.layout.dialog_income_type with the default binding
 * component and casts the result, so callers then work only with the public fields. The
 * constructor stores the fields in groups: add01 to add06 first, the eight bt views next, then
 * reset and yes.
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
 * Binding for dialog_income_type.
 */
@SuppressWarnings("ALL")
public abstract class DialogIncomeTypeBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView add01;
    @NonNull public final android.widget.TextView add02;
    @NonNull public final android.widget.TextView add03;
    @NonNull public final android.widget.TextView add04;
    @NonNull public final android.widget.TextView add05;
    @NonNull public final android.widget.TextView add06;
    @NonNull public final android.widget.TextView btCz;
    @NonNull public final android.widget.TextView btDy;
    @NonNull public final android.widget.TextView btLw;
    @NonNull public final android.widget.TextView btQt;
    @NonNull public final android.widget.TextView btTx;
    @NonNull public final android.widget.TextView btYj;
    @NonNull public final android.widget.TextView btZd;
    @NonNull public final android.widget.TextView btZj;
    @NonNull public final android.widget.TextView reset;
    @NonNull public final android.widget.TextView yes;

    /**
     * Takes the sixteen views by position in field order. Swapping two arguments of the same
     * TextView type would still compile but mix up the fields, so callers must keep this order.
     */
    protected DialogIncomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView add01,
        android.widget.TextView add02,
        android.widget.TextView add03,
        android.widget.TextView add04,
        android.widget.TextView add05,
        android.widget.TextView add06,
        android.widget.TextView btCz,
        android.widget.TextView btDy,
        android.widget.TextView btLw,
        android.widget.TextView btQt,
        android.widget.TextView btTx,
        android.widget.TextView btYj,
        android.widget.TextView btZd,
        android.widget.TextView btZj,
        android.widget.TextView reset,
        android.widget.TextView yes) {
        // _localFieldCount is passed on unchanged; the views are stored after the superclass is
        // set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.add01 = add01;
        this.add02 = add02;
        this.add03 = add03;
        this.add04 = add04;
        this.add05 = add05;
        this.add06 = add06;
        this.btCz = btCz;
        this.btDy = btDy;
        this.btLw = btLw;
        this.btQt = btQt;
        this.btTx = btTx;
        this.btYj = btYj;
        this.btZd = btZd;
        this.btZj = btZj;
        this.reset = reset;
        this.yes = yes;
    }

    @NonNull
    public static DialogIncomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogIncomeTypeBinding>inflateInternal(inflater, R.layout.dialog_income_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIncomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogIncomeTypeBinding>inflateInternal(inflater, R.layout.dialog_income_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogIncomeTypeBinding bind(@NonNull View view) {
        // Casts the binding found for this view under the dialog_income_type id; use it only on a
        // view inflated from that layout.
        return (DialogIncomeTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_income_type);
    }
}
