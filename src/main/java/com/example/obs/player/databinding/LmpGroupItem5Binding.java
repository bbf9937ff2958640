/*
 * Gives typed access to the four views of lmp_group_item5: an ImageView, a LinearLayout and two
 * TextViews. The binding holds no data, so callers fill the views through these public final
 * fields. Instances come from inflating the layout, with or without a parent, or from wrapping a
 * view already inflated from it.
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
 * Binding for lmp_group_item5 (a product cell of a play, five per row): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class LmpGroupItem5Binding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView disableIco;
    @NonNull public final android.widget.LinearLayout lllImgroup;
    @NonNull public final android.widget.TextView odds;
    @NonNull public final android.widget.TextView productName;

    /**
     * The int is passed through as the count of observed fields; LmpGroupItem5BindingImpl passes
     * 0.
     */
    protected LmpGroupItem5Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView disableIco,
        android.widget.LinearLayout lllImgroup,
        android.widget.TextView odds,
        android.widget.TextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disableIco = disableIco;
        this.lllImgroup = lllImgroup;
        this.odds = odds;
        this.productName = productName;
    }

    @NonNull
    public static LmpGroupItem5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<LmpGroupItem5Binding>inflateInternal(inflater, R.layout.lmp_group_item5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmpGroupItem5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<LmpGroupItem5Binding>inflateInternal(inflater, R.layout.lmp_group_item5, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LmpGroupItem5Binding bind(@NonNull View view) {
        // view must be the root of a tree inflated from lmp_group_item5; the lookup result is cast
        // to this type.
        return (LmpGroupItem5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lmp_group_item5);
    }
}
