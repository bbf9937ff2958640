/*
 * Declares the views of goods_list_item, the listName TextView and a RecyclerView, and the
 * factories for that layout. The plain inflate and bind overloads fetch the default
 * DataBindingComponent and pass it to their deprecated twins, which hand the layout id and
 * component to the base class; the constructor is left to subclasses that supply the located
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.obs.player.R;

/**
 * Binding for goods_list_item: one titled section of games in the game centre.
 */
@SuppressWarnings("ALL")
public abstract class GoodsListItemBinding extends ViewDataBinding {

    @NonNull public final TextView listName;
    @NonNull public final RecyclerView recyclerView;

    /**
     * listName then recyclerView, both stored after the base constructor has run with
     * _localFieldCount.
     */
    protected GoodsListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView listName,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listName = listName;
        this.recyclerView = recyclerView;
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout params.
     */
    @NonNull
    @Deprecated
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsListItemBinding>inflateInternal(inflater, R.layout.goods_list_item, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the detached form.
     */
    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the view is not attached.
     */
    @NonNull
    @Deprecated
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GoodsListItemBinding>inflateInternal(inflater, R.layout.goods_list_item, null, false, component);
    }

    /**
     * view must be the root of a goods_list_item layout.
     */
    public static GoodsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on unchanged and the result is cast to this type.
     */
    @Deprecated
    public static GoodsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsListItemBinding)bind(component, view, R.layout.goods_list_item);
    }
}
