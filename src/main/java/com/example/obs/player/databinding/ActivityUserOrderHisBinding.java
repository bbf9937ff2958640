/*
 * Holds the tab strip and pager of activity_user_order_his as public final fields. Static inflate
 * and bind methods create the binding with the default component.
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
 * Binding for activity_user_order_his.
 */
@SuppressWarnings("ALL")
public abstract class ActivityUserOrderHisBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityUserOrderHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The local field count goes to the base unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUserOrderHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // provides layout params.
        return ViewDataBinding.<ActivityUserOrderHisBinding>inflateInternal(inflater, R.layout.activity_user_order_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserOrderHisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityUserOrderHisBinding>inflateInternal(inflater, R.layout.activity_user_order_his, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserOrderHisBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated and checks it against activity_user_order_his.
        return (ActivityUserOrderHisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_order_his);
    }
}
