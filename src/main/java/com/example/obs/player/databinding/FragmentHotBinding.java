/*
 * Declares the fragment_hot binding type, exposing a RecyclerView and a SmartRefreshLayout as
 * final fields. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_hot, two of them through their component-taking siblings, while bind wraps an
 * existing view. Callers that omit a component get DataBindingUtil's default one.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.obs.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_hot: the hot page's live list inside its refresh layout.
 */
@SuppressWarnings("ALL")
public abstract class FragmentHotBinding extends ViewDataBinding {

    @NonNull public final RecyclerView liveList;
    @NonNull public final SmartRefreshLayout refreshLayout;

    protected FragmentHotBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView liveList,
        SmartRefreshLayout refreshLayout) {
        // Passes the root and the count of observed local fields to the base class before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.liveList = liveList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form taking an explicit component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Performs the same inflation with a null parent and attachToRoot false, so the returned
        // view has no parent.
        return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, component);
    }

    public static FragmentHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be a fragment_hot root; the base bind result is cast to this class.
        return (FragmentHotBinding)bind(component, view, R.layout.fragment_hot);
    }
}
