/*
 * Exposes four views of the dialog_code_list layout as public final fields: two TextViews, a
 * RecyclerView and a pull-to-refresh frame. Static factories inflate the layout or bind an
 * existing view of it. Callers reach the binding through inflate or bind. The concrete subclass
 * supplies the views through the protected constructor, and they do not change afterwards.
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
 * Binding for dialog_code_list.
 */
@SuppressWarnings("ALL")
public abstract class DialogCodeListBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView addCode;
    @NonNull public final androidx.recyclerview.widget.RecyclerView codeList;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final android.widget.TextView titleButton;

    protected DialogCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addCode,
        androidx.recyclerview.widget.RecyclerView codeList,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        android.widget.TextView titleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCode = addCode;
        this.codeList = codeList;
        this.ptrLayout = ptrLayout;
        this.titleButton = titleButton;
    }

    /**
     * Inflates dialog_code_list using the default binding component. With attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static DialogCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCodeListBinding>inflateInternal(inflater, R.layout.dialog_code_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static DialogCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogCodeListBinding>inflateInternal(inflater, R.layout.dialog_code_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from dialog_code_list. The cast requires that layout.
     */
    public static DialogCodeListBinding bind(@NonNull View view) {
        return (DialogCodeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_code_list);
    }
}
