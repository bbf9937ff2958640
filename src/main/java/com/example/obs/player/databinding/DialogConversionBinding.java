/*
 * Exposes five views of the dialog_conversion layout as public final fields: four TextViews and
 * the EditText etInput. Static factories inflate the layout or bind a view already inflated from
 * it. The concrete subclass finds the views and hands them to the protected constructor, after
 * which the fields stay fixed.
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
 * Binding for dialog_conversion.
 */
@SuppressWarnings("ALL")
public abstract class DialogConversionBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnAllIn;
    @NonNull public final android.widget.TextView btnCancel;
    @NonNull public final android.widget.TextView btnOk;
    /**
     * The only editable view in this binding; the other four are TextViews.
     */
    @NonNull public final android.widget.EditText etInput;
    @NonNull public final android.widget.TextView tvTitle;

    protected DialogConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnAllIn,
        android.widget.TextView btnCancel,
        android.widget.TextView btnOk,
        android.widget.EditText etInput,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllIn = btnAllIn;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etInput = etInput;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates dialog_conversion under the optional root with the default binding component. With
     * attachToRoot false, the view is not added to root.
     */
    @NonNull
    public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogConversionBinding>inflateInternal(inflater, R.layout.dialog_conversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConversionBinding>inflateInternal(inflater, R.layout.dialog_conversion, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from dialog_conversion. The cast needs that layout.
     */
    public static DialogConversionBinding bind(@NonNull View view) {
        return (DialogConversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_conversion);
    }
}
