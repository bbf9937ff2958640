/*
 * Declares the views of goods_list_goods_item, goodsImg, goodsTxt and main, and the factories that
 * build or attach a binding for that layout. Each non-deprecated inflate or bind fetches the
 * default DataBindingComponent and delegates to its deprecated overload, which passes the
 * component on to the base class together with the layout id.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;

/**
 * Binding for goods_list_goods_item: one game (icon and name) of a game centre section.
 */
@SuppressWarnings("ALL")
public abstract class GoodsListGoodsItemBinding extends ViewDataBinding {

    @NonNull public final ImageView goodsImg;
    @NonNull public final TextView goodsTxt;
    @NonNull public final LinearLayout main;

    /**
     * Views come after _localFieldCount in the order ImageView, TextView, LinearLayout; the
     * distinct types let the compiler catch most swaps.
     */
    protected GoodsListGoodsItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView goodsImg,
        TextView goodsTxt,
        LinearLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsTxt = goodsTxt;
        this.main = main;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), so both paths share one
     * implementation.
     */
    @NonNull
    public static GoodsListGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed Object and passed on unchanged; attachToRoot true adds the view to root,
     * false only takes its layout params.
     */
    @NonNull
    @Deprecated
    public static GoodsListGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsListGoodsItemBinding>inflateInternal(inflater, R.layout.goods_list_goods_item, root, attachToRoot, component);
    }

    /**
     * Reaches the two-argument overload, which inflates with no parent.
     */
    @NonNull
    public static GoodsListGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, using the given component.
     */
    @NonNull
    @Deprecated
    public static GoodsListGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GoodsListGoodsItemBinding>inflateInternal(inflater, R.layout.goods_list_goods_item, null, false, component);
    }

    /**
     * Uses the default component; view must be the root of a goods_list_goods_item layout.
     */
    public static GoodsListGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view's layout must match.
     */
    @Deprecated
    public static GoodsListGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsListGoodsItemBinding)bind(component, view, R.layout.goods_list_goods_item);
    }
}
