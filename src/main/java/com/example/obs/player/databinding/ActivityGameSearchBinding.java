/*
 * Declares the binding for the game search layout, with final references to six views: two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout, the app's SearchView widget and a TextView.
 * Static factories inflate the layout, or bind a root that already exists, through the
 * ViewDataBinding helpers with the default DataBindingComponent. The subclass finds the views and
 * hands them to the protected constructor, which stores each one once.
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
 * Binding for activity_game_search (game search): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGameSearchBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout linearLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull public final com.example.obs.player.widget.SearchView searchView;
    @NonNull public final android.widget.TextView searchWord;
    @NonNull public final android.widget.LinearLayout textContextLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityGameSearchBindingImpl passes 0.
     */
    protected ActivityGameSearchBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.LinearLayout linearLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        com.example.obs.player.widget.SearchView searchView,
        android.widget.TextView searchWord,
        android.widget.LinearLayout textContextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.searchWord = searchWord;
        this.textContextLayout = textContextLayout;
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_game_search; when attachToRoot is true, the new root is also added to
        // the given parent.
        return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameSearchBinding bind(@NonNull View view) {
        // Creates a binding for a view that is already the root of activity_game_search, and casts
        // it to this type.
        return (ActivityGameSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_search);
    }
}
