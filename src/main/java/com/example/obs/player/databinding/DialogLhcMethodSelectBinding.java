/*
 * Abstract binding for dialog_lhc_method_select that exposes its nine RadioButtons as public final
 * fields. A concrete subclass supplies the views through the protected constructor. The static
 * inflate and bind methods give an instance either by inflating the layout or by wrapping a view
 * already inflated from it, and every one of them passes the default binding component.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for layout dialog_lhc_method_select: its id'd views as final fields, no variables.
 */
public abstract class DialogLhcMethodSelectBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and stays tied to the views of one inflated tree;
     * the numbers 01 to 09 follow the ll_scroll ids of the layout.
     */
    @NonNull
    public final android.widget.RadioButton llScroll01;

    @NonNull
    public final android.widget.RadioButton llScroll02;

    @NonNull
    public final android.widget.RadioButton llScroll03;

    @NonNull
    public final android.widget.RadioButton llScroll04;

    @NonNull
    public final android.widget.RadioButton llScroll05;

    @NonNull
    public final android.widget.RadioButton llScroll06;

    @NonNull
    public final android.widget.RadioButton llScroll07;

    @NonNull
    public final android.widget.RadioButton llScroll08;

    @NonNull
    public final android.widget.RadioButton llScroll09;

    protected DialogLhcMethodSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioButton llScroll01,
        android.widget.RadioButton llScroll02,
        android.widget.RadioButton llScroll03,
        android.widget.RadioButton llScroll04,
        android.widget.RadioButton llScroll05,
        android.widget.RadioButton llScroll06,
        android.widget.RadioButton llScroll07,
        android.widget.RadioButton llScroll08,
        android.widget.RadioButton llScroll09) {
        // The superclass keeps the component, the root and the observable field count, and the
        // view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.llScroll01 = llScroll01;
        this.llScroll02 = llScroll02;
        this.llScroll03 = llScroll03;
        this.llScroll04 = llScroll04;
        this.llScroll05 = llScroll05;
        this.llScroll06 = llScroll06;
        this.llScroll07 = llScroll07;
        this.llScroll08 = llScroll08;
        this.llScroll09 = llScroll09;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the inflated
     * tree is also added to root.
     */
    @NonNull
    public static DialogLhcMethodSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLhcMethodSelectBinding>inflateInternal(inflater, R.layout.dialog_lhc_method_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLhcMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the top view's layout parameters from the layout are not
        // resolved against any parent.
        return ViewDataBinding.<DialogLhcMethodSelectBinding>inflateInternal(inflater, R.layout.dialog_lhc_method_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates no views: it binds to the tree already rooted at view, which must have been inflated
     * from dialog_lhc_method_select.
     */
    public static DialogLhcMethodSelectBinding bind(@NonNull View view) {
        return (DialogLhcMethodSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lhc_method_select);
    }
}
