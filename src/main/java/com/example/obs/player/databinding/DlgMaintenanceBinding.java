/*
 * Gives access to the three TextViews of dlg_maintenance through public final fields. The two
 * inflate overloads and bind all hand R.layout.dlg_maintenance and DataBindingUtil's default
 * component to the base class, which creates or finds the concrete binding.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for dlg_maintenance (maintenance dialog): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DlgMaintenanceBinding extends ViewDataBinding {

    @NonNull public final TextView btnRefresh;
    @NonNull public final TextView tvKefu;
    @NonNull public final TextView tvMsg;

    /**
     * Keeps the views exactly as passed. The base constructor receives the root and the local
     * field count first.
     */
    protected DlgMaintenanceBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnRefresh,
        TextView tvKefu,
        TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.tvKefu = tvKefu;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DlgMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DlgMaintenanceBinding>inflateInternal(inflater, R.layout.dlg_maintenance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<DlgMaintenanceBinding>inflateInternal(inflater, R.layout.dlg_maintenance, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DlgMaintenanceBinding bind(@NonNull View view) {
        // view must come from dlg_maintenance for the cast to succeed.
        return (DlgMaintenanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dlg_maintenance);
    }
}
