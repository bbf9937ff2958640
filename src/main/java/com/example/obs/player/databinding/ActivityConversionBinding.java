/*
 * Gives typed access to the six views of the activity_conversion layout, among them a RecyclerView
 * and a check box. Both inflate methods and bind pass this layout and the default binding
 * component to the data binding library. The library produces the concrete binding, which stores
 * the found views through the protected constructor. Callers read the fields; this class writes
 * nothing to the views.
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
 * Binding for activity_conversion.
 */
@SuppressWarnings("ALL")
public abstract class ActivityConversionBinding extends ViewDataBinding {

    /**
     * These fields are final and set only by the constructor.
     */
    @NonNull public final android.widget.TextView btnDesc;
    @NonNull public final android.widget.TextView btnRefresh;
    @NonNull public final android.widget.TextView btnReturnAll;
    @NonNull public final android.widget.CheckBox cbAutoExchange;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView tvAmount;

    /**
     * Views are passed positionally, so the subclass must keep its casts in this order.
     */
    protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnDesc,
        android.widget.TextView btnRefresh,
        android.widget.TextView btnReturnAll,
        android.widget.CheckBox cbAutoExchange,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDesc = btnDesc;
        this.btnRefresh = btnRefresh;
        this.btnReturnAll = btnReturnAll;
        this.cbAutoExchange = cbAutoExchange;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes root's layout
        // parameters.
        return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversionBinding bind(@NonNull View view) {
        // For a view already inflated from activity_conversion. The cast relies on the view having
        // come from this layout.
        return (ActivityConversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_conversion);
    }
}
