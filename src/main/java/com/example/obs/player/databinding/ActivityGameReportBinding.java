/*
 * Declares the binding for the game report layout, which holds final references to a TabLayout and
 * a ViewPager. Its static factories either inflate the layout or attach to a root that is already
 * inflated, and each uses the default DataBindingComponent. The concrete subclass supplies the
 * views through the protected constructor.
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
 * Binding for activity_game_report.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGameReportBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGameReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the new root is
        // not added to it.
        return ViewDataBinding.<ActivityGameReportBinding>inflateInternal(inflater, R.layout.activity_game_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<ActivityGameReportBinding>inflateInternal(inflater, R.layout.activity_game_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameReportBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_game_report, and the cast assumes the
        // returned binding is of this type.
        return (ActivityGameReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_report);
    }
}
