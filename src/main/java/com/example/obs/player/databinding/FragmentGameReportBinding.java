/*
 * Holds four views of fragment_game_report as public final fields: a RecyclerView, a
 * SmartRefreshLayout and two TextViews. The inflate overloads create the layout and its binding
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. All
 * of these use DataBindingUtil's default component.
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
 * Binding for fragment_game_report.
 */
@SuppressWarnings("ALL")
public abstract class FragmentGameReportBinding extends ViewDataBinding {

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull public final android.widget.TextView total1;
    @NonNull public final android.widget.TextView total2;

    /**
     * The fields are set once from the subclass's casts and never change. Parameters follow
     * alphabetical field order.
     */
    protected FragmentGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.TextView total1,
        android.widget.TextView total2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.total1 = total1;
        this.total2 = total2;
    }

    @NonNull
    public static FragmentGameReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGameReportBinding>inflateInternal(inflater, R.layout.fragment_game_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is created unattached.
        return ViewDataBinding.<FragmentGameReportBinding>inflateInternal(inflater, R.layout.fragment_game_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameReportBinding bind(@NonNull View view) {
        // The layout id must match the view's layout for the cast to hold.
        return (FragmentGameReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_report);
    }
}
