/*
 * Holds the SmartRefreshLayout, RecyclerView and noDataLayout view of dialog_goods_his, plus the
 * inflate and bind routes for that layout. Every route passes the layout id and the default
 * binding component and casts the result to this type.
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
 * Binding for dialog_goods_his: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogGoodsHisBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so its concrete layout class is not exposed to callers.
     */
    @NonNull public final android.view.View noDataLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Each view is stored as passed, in the same order as the fields.
     */
    protected DialogGoodsHisBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View noDataLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static DialogGoodsHisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent even with attachToRoot false lets the root's layout
        // parameters be read from it.
        return ViewDataBinding.<DialogGoodsHisBinding>inflateInternal(inflater, R.layout.dialog_goods_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGoodsHisBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogGoodsHisBinding>inflateInternal(inflater, R.layout.dialog_goods_his, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGoodsHisBinding bind(@NonNull View view) {
        // Works only for a view inflated from dialog_goods_his; the cast assumes that layout.
        return (DialogGoodsHisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_goods_his);
    }
}
