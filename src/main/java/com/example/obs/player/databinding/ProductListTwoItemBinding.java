/*
 * Exposes the group name label, the odds label, an inner LinearLayout and a nested RecyclerView of
 * the product_list_two_item layout as final fields. Callers get an instance by inflating the
 * layout or by wrapping an existing row with bind, and the library fills the fields through the
 * protected constructor. With no bindable variables, callers fill the labels and give the nested
 * RecyclerView its own adapter and layout manager.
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
 * Binding for product_list_two_item (a product with its child products): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ProductListTwoItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView groupName;
    /**
     * An inner LinearLayout with id main, separate from the item's root, which is also a
     * LinearLayout but has no field here.
     */
    @NonNull public final android.widget.LinearLayout main;
    @NonNull public final android.widget.TextView odds;
    /**
     * A nested list inside the item; it needs its own adapter and layout manager set by the caller
     * before it shows anything.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Receives the four views in field order, each cast by the subclass from its slot in the
     * mapped array.
     */
    protected ProductListTwoItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView groupName,
        android.widget.LinearLayout main,
        android.widget.TextView odds,
        androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupName = groupName;
        this.main = main;
        this.odds = odds;
        this.recycler = recycler;
    }

    @NonNull
    public static ProductListTwoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates an item; with attachToRoot false the parent only supplies layout parameters and
        // the caller adds the view.
        return ViewDataBinding.<ProductListTwoItemBinding>inflateInternal(inflater, R.layout.product_list_two_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ProductListTwoItemBinding>inflateInternal(inflater, R.layout.product_list_two_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProductListTwoItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from product_list_two_item, such as a recycled row.
        return (ProductListTwoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_list_two_item);
    }
}
