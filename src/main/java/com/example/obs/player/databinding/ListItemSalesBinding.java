/*
 * Gives typed access to the ConvenientBanner in list_item_sales and has no data variables to set.
 * An instance comes from inflating the layout, with or without a parent, or from wrapping a view
 * already inflated from it, and the banner reference is fixed in the constructor.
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
 * Binding for list_item_sales: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ListItemSalesBinding extends ViewDataBinding {

    /**
     * Public and final, so callers set up the banner directly; this binding never writes to it.
     */
    @NonNull public final com.bigkoo.convenientbanner.ConvenientBanner banner;

    protected ListItemSalesBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.bigkoo.convenientbanner.ConvenientBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ListItemSalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ListItemSalesBinding>inflateInternal(inflater, R.layout.list_item_sales, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSalesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.<ListItemSalesBinding>inflateInternal(inflater, R.layout.list_item_sales, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSalesBinding bind(@NonNull View view) {
        // Expects the root of a tree inflated from list_item_sales; the looked-up binding is cast
        // to this type.
        return (ListItemSalesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_sales);
    }
}
