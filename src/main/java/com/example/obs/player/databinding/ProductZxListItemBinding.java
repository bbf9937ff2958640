/*
 * Holds typed references to the three id-bearing views of product_zx_list_item and offers static
 * ways to obtain them. The inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Either way
 * the caller gets an instance of the concrete subclass, which sets the three final fields once in
 * its constructor.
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
 * Binding for product_zx_list_item (a ZX position with its number grid): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ProductZxListItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView groupName;
    @NonNull public final android.widget.LinearLayout main;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Receives views that a subclass has already found in the tree. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected ProductZxListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView groupName,
        android.widget.LinearLayout main,
        androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupName = groupName;
        this.main = main;
        this.recycler = recycler;
    }

    @NonNull
    public static ProductZxListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ProductZxListItemBinding>inflateInternal(inflater, R.layout.product_zx_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductZxListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the new view is neither attached nor given layout parameters from
        // a container.
        return ViewDataBinding.<ProductZxListItemBinding>inflateInternal(inflater, R.layout.product_zx_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProductZxListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view tree inflated from product_zx_list_item.
        return (ProductZxListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_zx_list_item);
    }
}
