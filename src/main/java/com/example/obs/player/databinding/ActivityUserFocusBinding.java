/*
 * Holds typed references to the back button, tab strip and pager of activity_user_focus. Three
 * static entry points create it: two inflate a new view tree, and bind wraps a tree that is
 * already inflated. All three use the default binding component.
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
 * Binding for activity_user_focus.
 */
@SuppressWarnings("ALL")
public abstract class ActivityUserFocusBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView buttonBack;
    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.viewpager.widget.ViewPager viewpager;

    protected ActivityUserFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView buttonBack,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.viewpager.widget.ViewPager viewpager) {
        // The local field count is passed through to the base, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityUserFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false and a non-null
        // root, the root only supplies layout params.
        return ViewDataBinding.<ActivityUserFocusBinding>inflateInternal(inflater, R.layout.activity_user_focus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached.
        return ViewDataBinding.<ActivityUserFocusBinding>inflateInternal(inflater, R.layout.activity_user_focus, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserFocusBinding bind(@NonNull View view) {
        // The view is matched against activity_user_focus, and the result is cast to this type.
        return (ActivityUserFocusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_focus);
    }
}
