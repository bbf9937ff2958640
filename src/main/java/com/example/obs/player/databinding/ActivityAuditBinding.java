/*
 * Holds typed, non-null references to the four views of activity_audit, set once through the
 * protected constructor by the concrete subclass. Its static inflate and bind methods resolve that
 * subclass through ViewDataBinding using the default binding component.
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
 * Binding for activity_audit.
 */
@SuppressWarnings("ALL")
public abstract class ActivityAuditBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnDesc;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView tvBtx;
    @NonNull public final android.widget.TextView tvTx;

    /**
     * Parameter order, not layout order, decides which view lands in which field, so the
     * subclass's argument list has to match it exactly.
     */
    protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnDesc,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvBtx,
        android.widget.TextView tvTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDesc = btnDesc;
        this.recyclerView = recyclerView;
        this.tvBtx = tvBtx;
        this.tvTx = tvTx;
    }

    @NonNull
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends layout params even when attachToRoot is false, in which case the
        // returned root view is left for the caller to add.
        return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuditBinding bind(@NonNull View view) {
        // Expects the root view of an activity_audit layout; the general binding returned by the
        // base bind is cast to this type.
        return (ActivityAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audit);
    }
}
