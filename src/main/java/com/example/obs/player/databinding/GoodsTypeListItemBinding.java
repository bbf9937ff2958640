/*
 * Holds references to the two id'd views of goods_type_list_item and offers static ways to obtain
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.goods_type_list_item, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and hands them to the protected constructor, which only stores them.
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
 * Binding for goods_type_list_item: one game type in the game centre's left column.
 */
@SuppressWarnings("ALL")
public abstract class GoodsTypeListItemBinding extends ViewDataBinding {

    @NonNull public final View selectView;
    @NonNull public final TextView typeName;

    protected GoodsTypeListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View selectView,
        TextView typeName) {
        // The subclass passes 0 for _localFieldCount because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
        this.typeName = typeName;
    }

    @NonNull
    public static GoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsTypeListItemBinding>inflateInternal(inflater, R.layout.goods_type_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that has no layout
        // parameters from a parent.
        return ViewDataBinding.<GoodsTypeListItemBinding>inflateInternal(inflater, R.layout.goods_type_list_item, null, false, component);
    }

    public static GoodsTypeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsTypeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Pass the root of an inflated goods_type_list_item, because the binder is looked up by
        // this layout id and the result is then cast to this type.
        return (GoodsTypeListItemBinding)bind(component, view, R.layout.goods_type_list_item);
    }
}
