/*
 * Exposes two plain View fields and the content TextView of dlg_register_protocol, and offers
 * static inflate and bind helpers. Each helper without a component argument forwards to a
 * deprecated overload with DataBindingUtil's default component. Only those overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.dlg_register_protocol.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for dlg_register_protocol (registration protocol dialog): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DlgRegisterProtocolBinding extends ViewDataBinding {

    @NonNull public final View btnCancel;
    @NonNull public final View btnOk;
    @NonNull public final TextView tvContent;

    /**
     * btnCancel and btnOk are typed as plain View, so callers must cast them to use any
     * widget-specific methods.
     */
    protected DlgRegisterProtocolBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View btnCancel,
        View btnOk,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DlgRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that every inflate path ends in one of the two overloads that take a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DlgRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DlgRegisterProtocolBinding>inflateInternal(inflater, R.layout.dlg_register_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DlgRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DlgRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DlgRegisterProtocolBinding>inflateInternal(inflater, R.layout.dlg_register_protocol, null, false, component);
    }

    public static DlgRegisterProtocolBinding bind(@NonNull View view) {
        // Looks up or creates the binding for view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgRegisterProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created for view.
        return (DlgRegisterProtocolBinding)bind(component, view, R.layout.dlg_register_protocol);
    }
}
