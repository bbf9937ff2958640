/*
 * Exposes nine views of the activity_add_code layout as non-null public final fields. The static
 * inflate and bind methods pass that layout id and the default binding component to
 * ViewDataBinding, and the data binding library returns the concrete subclass for the layout,
 * which supplies the found views to the protected constructor.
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
 * Binding for activity_add_code.
 */
@SuppressWarnings("ALL")
public abstract class ActivityAddCodeBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView explain;
    @NonNull public final android.widget.ListView listView;
    @NonNull public final android.widget.RadioGroup rg1;
    @NonNull public final android.widget.SeekBar seekBar;
    @NonNull public final android.widget.TextView tvAgyx;
    @NonNull public final android.widget.TextView tvCpyx;
    @NonNull public final android.widget.TextView tvHint;
    @NonNull public final android.widget.TextView tvKyqp;
    @NonNull public final android.widget.TextView tvMax;

    /**
     * Each view is stored once into its final field, in parameter order; the subclass must pass
     * its casted views in this same order or a field would point at the wrong view.
     */
    protected ActivityAddCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView explain,
        android.widget.ListView listView,
        android.widget.RadioGroup rg1,
        android.widget.SeekBar seekBar,
        android.widget.TextView tvAgyx,
        android.widget.TextView tvCpyx,
        android.widget.TextView tvHint,
        android.widget.TextView tvKyqp,
        android.widget.TextView tvMax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explain = explain;
        this.listView = listView;
        this.rg1 = rg1;
        this.seekBar = seekBar;
        this.tvAgyx = tvAgyx;
        this.tvCpyx = tvCpyx;
        this.tvHint = tvHint;
        this.tvKyqp = tvKyqp;
        this.tvMax = tvMax;
    }

    @NonNull
    public static ActivityAddCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is returned unattached, while a non-null root still
        // supplies its layout params.
        return ViewDataBinding.<ActivityAddCodeBinding>inflateInternal(inflater, R.layout.activity_add_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null root, so the layout's root layout_* attributes have no parent to resolve
        // against and are dropped.
        return ViewDataBinding.<ActivityAddCodeBinding>inflateInternal(inflater, R.layout.activity_add_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddCodeBinding bind(@NonNull View view) {
        return (ActivityAddCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_code);
    }
}
