/*
 * Exposes the cancel and OK TextViews of the dialog_confirm_recharge layout as public final
 * fields. Static factories inflate the layout or bind an existing view of it. The concrete
 * subclass finds both views and passes them to the protected constructor.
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
 * Binding for dialog_confirm_recharge (recharge prompt): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogConfirmRechargeBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnCancel;
    @NonNull public final android.widget.TextView btnOk;

    /**
     * Stores both views once. The local field count comes from the subclass.
     */
    protected DialogConfirmRechargeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView btnCancel,
        android.widget.TextView btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    /**
     * Inflates dialog_confirm_recharge under root. attachToRoot decides whether the view is added
     * to it.
     */
    @NonNull
    public static DialogConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogConfirmRechargeBinding>inflateInternal(inflater, R.layout.dialog_confirm_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static DialogConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogConfirmRechargeBinding>inflateInternal(inflater, R.layout.dialog_confirm_recharge, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from dialog_confirm_recharge. The cast holds only for that
     * layout.
     */
    public static DialogConfirmRechargeBinding bind(@NonNull View view) {
        return (DialogConfirmRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_recharge);
    }
}
