/*
 * Declares the fragment_live_list binding type with five final view fields: an ImageView, a
 * TextView, a RecyclerView, a LinearLayout and a SmartRefreshLayout. Its constructor takes the
 * views in alphabetical field order after the base arguments, and FragmentLiveListBindingImpl
 * supplies them from mapped slots. Static inflate and bind methods create a binding or attach one
 * to an existing view, using DataBindingUtil's default component unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.obs.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_live_list: one live-room list of the live tab, with its empty view.
 */
@SuppressWarnings("ALL")
public abstract class FragmentLiveListBinding extends ViewDataBinding {

    @NonNull public final ImageView emptyImage;
    @NonNull public final TextView emptyText;
    @NonNull public final RecyclerView liveList;
    @NonNull public final LinearLayout llEmpty;
    @NonNull public final SmartRefreshLayout refreshLayout;

    protected FragmentLiveListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView emptyImage,
        TextView emptyText,
        RecyclerView liveList,
        LinearLayout llEmpty,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.liveList = liveList;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both
        // overloads inflate through the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_live_list under root. With attachToRoot false, the view is
        // returned unattached but still gets layout parameters from root.
        return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the inflated root gets no parent layout parameters.
        return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
    }

    public static FragmentLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already the root of fragment_live_list and casts the result.
        return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
    }
}
