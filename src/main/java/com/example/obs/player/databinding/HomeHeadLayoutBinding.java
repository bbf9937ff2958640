/*
 * Keeps final references to three id'd views of home_head_layout: a HomeTopBg, an MZBannerView and
 * a RecyclerView. It offers two inflate forms and one bind, all fixed to
 * DataBindingUtil.getDefaultComponent() and R.layout.home_head_layout. The concrete subclass
 * supplies the views to the protected constructor.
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
 * Binding for layout home_head_layout: its id'd views as final fields, no variables.
 */
public abstract class HomeHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.example.obs.player.view.custom.HomeTopBg topBg;

    @NonNull
    public final com.zhouwei.mzbanner.MZBannerView convenientBanner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeGoods;

    protected HomeHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.obs.player.view.custom.HomeTopBg topBg,
        com.zhouwei.mzbanner.MZBannerView convenientBanner,
        androidx.recyclerview.widget.RecyclerView homeGoods) {
        // _localFieldCount arrives as 0 from the subclass because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBg = topBg;
        this.convenientBanner = convenientBanner;
        this.homeGoods = homeGoods;
    }

    @NonNull
    public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<HomeHeadLayoutBinding>inflateInternal(inflater, R.layout.home_head_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeHeadLayoutBinding>inflateInternal(inflater, R.layout.home_head_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHeadLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated home_head_layout, because the binder is chosen
        // by this layout id before the cast.
        return (HomeHeadLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_head_layout);
    }
}
