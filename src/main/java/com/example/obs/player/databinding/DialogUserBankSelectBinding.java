/*
 * Exposes the two views of dialog_user_bank_select, a RecyclerView and a TextView, as final
 * fields. It also provides static factories that use DataBindingUtil's default component. The
 * three-argument inflate takes the caller's parent and attach choice. The one-argument inflate
 * passes no parent and does not attach. bind wraps a view that already came from this layout
 * instead of inflating a new one.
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
 * Binding for dialog_user_bank_select.
 */
@SuppressWarnings("ALL")
public abstract class DialogUserBankSelectBinding extends ViewDataBinding {

    /**
     * Typed as RecyclerView, so the layout must use that class under this id; filling it with an
     * adapter is up to the caller.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull public final android.widget.TextView top;

    protected DialogUserBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recycler,
        android.widget.TextView top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.top = top;
    }

    @NonNull
    public static DialogUserBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal directly, with no component parameter offered to the caller.
        return ViewDataBinding.<DialogUserBankSelectBinding>inflateInternal(inflater, R.layout.dialog_user_bank_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, so the caller must add it to a dialog or container.
        return ViewDataBinding.<DialogUserBankSelectBinding>inflateInternal(inflater, R.layout.dialog_user_bank_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserBankSelectBinding bind(@NonNull View view) {
        // Returns the binding already tied to the view if there is one, otherwise builds one for
        // this layout; the cast narrows the result.
        return (DialogUserBankSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_bank_select);
    }
}
