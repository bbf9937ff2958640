/*
 * Declares the fragment_lottery_history binding type with a RecyclerView and a SmartRefreshLayout
 * as final fields. Callers get an instance from one of four inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal, or from bind on an existing root view. DataBindingUtil's
 * default component is used wherever no component is passed.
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
 * Binding for fragment_lottery_history: the draw results list inside its refresh layout.
 */
@SuppressWarnings("ALL")
public abstract class FragmentLotteryHistoryBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SmartRefreshLayout refreshLayout;

    protected FragmentLotteryHistoryBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        // The base state is set up first; the two view fields are then assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with an optional parent: attachToRoot true adds the result to root, while false
        // only borrows root's layout parameters.
        return ViewDataBinding.<FragmentLotteryHistoryBinding>inflateInternal(inflater, R.layout.fragment_lottery_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the view comes back detached.
        return ViewDataBinding.<FragmentLotteryHistoryBinding>inflateInternal(inflater, R.layout.fragment_lottery_history, null, false, component);
    }

    public static FragmentLotteryHistoryBinding bind(@NonNull View view) {
        // Default-component shortcut for bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLotteryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of fragment_lottery_history.
        return (FragmentLotteryHistoryBinding)bind(component, view, R.layout.fragment_lottery_history);
    }
}
