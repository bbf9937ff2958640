/*
 * Gives typed access to the four views of lmp_group_item: an ImageView, a LinearLayout and two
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
 * Binding for lmp_group_item (a product cell of a play): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class LmpGroupItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView disableIco;
    @NonNull public final android.widget.LinearLayout lllImgroup;
    @NonNull public final android.widget.TextView odds;
    @NonNull public final android.widget.TextView productName;

    /**
     * The int is passed through as the count of observed fields; LmpGroupItemBindingImpl passes 0.
     */
    protected LmpGroupItemBinding(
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
    public static LmpGroupItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<LmpGroupItemBinding>inflateInternal(inflater, R.layout.lmp_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmpGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<LmpGroupItemBinding>inflateInternal(inflater, R.layout.lmp_group_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LmpGroupItemBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from lmp_group_item; the lookup result is cast
        // to this type.
        return (LmpGroupItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lmp_group_item);
    }
}
