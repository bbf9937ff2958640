/*
 * Exposes the three views of the dialog_bank_select layout as public final fields: a TextView, a
 * pull-to-refresh frame and a RecyclerView. Static factories either inflate that layout or bind a
 * view that is already inflated from it. Callers go through inflate or bind, and the concrete
 * subclass fills the fields through the protected constructor.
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
 * Binding for dialog_bank_select.
 */
@SuppressWarnings("ALL")
public abstract class DialogBankSelectBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView clone;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recycler;

    protected DialogBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView clone,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clone = clone;
        this.ptrLayout = ptrLayout;
        this.recycler = recycler;
    }

    /**
     * Inflates dialog_bank_select with the default binding component. attachToRoot decides whether
     * the new view is added to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBankSelectBinding>inflateInternal(inflater, R.layout.dialog_bank_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the returned root stays
     * detached until the caller adds it.
     */
    @NonNull
    public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogBankSelectBinding>inflateInternal(inflater, R.layout.dialog_bank_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds dialog_bank_select. The cast holds only for a view inflated
     * from that layout.
     */
    public static DialogBankSelectBinding bind(@NonNull View view) {
        return (DialogBankSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bank_select);
    }
}
