/*
 * Exposes the four views with ids in the activity_event_notice layout as final fields, each set
 * once in the constructor: a title bar, a refresh layout, a list and an empty-state layout.
 * Callers get an instance in one of two ways: one of the two inflate methods builds the view tree,
 * or bind wraps a tree that already exists. In both cases a concrete subclass finds the views and
 * passes them up to the protected constructor. No variables or observed fields are declared, so
 * the binding only gives typed access to views.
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
 * Binding for layout activity_event_notice: its id'd views as final fields, no variables.
 */
public abstract class ActivityEventNoticeBinding extends ViewDataBinding {
    @NonNull
    public final com.example.obs.applibrary.view.TitleBarView title;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventList;

    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    /**
     * Only a concrete subclass calls this, with views it has already found. Each field is final,
     * so every argument must be the view for the matching id. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityEventNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.obs.applibrary.view.TitleBarView title,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView eventList,
        android.widget.LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.refreshLayout = refreshLayout;
        this.eventList = eventList;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static ActivityEventNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the new tree is added to
        // root. When it is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityEventNoticeBinding>inflateInternal(inflater, R.layout.activity_event_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActivityEventNoticeBinding>inflateInternal(inflater, R.layout.activity_event_notice, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEventNoticeBinding bind(@NonNull View view) {
        // The view must be the root of an activity_event_notice tree, because the cast assumes the
        // layout resolves to this binding class.
        return (ActivityEventNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_event_notice);
    }
}
