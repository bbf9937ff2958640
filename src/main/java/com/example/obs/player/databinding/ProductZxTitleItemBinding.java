/*
 * Holds typed references to the num and title text views of product_zx_title_item. Static inflate
 * methods build a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. The concrete subclass sets both final fields once in its constructor.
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
 * Binding for product_zx_title_item (a ZX play title with its odds): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ProductZxTitleItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView num;
    @NonNull public final android.widget.TextView title;

    /**
     * The views arrive already located by the subclass. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ProductZxTitleItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView num,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.num = num;
        this.title = title;
    }

    @NonNull
    public static ProductZxTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the new view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<ProductZxTitleItemBinding>inflateInternal(inflater, R.layout.product_zx_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductZxTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new view is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ProductZxTitleItemBinding>inflateInternal(inflater, R.layout.product_zx_title_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProductZxTitleItemBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from product_zx_title_item.
        return (ProductZxTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_zx_title_item);
    }
}
