/*
 * Holds the six views of activity_search_live as public final fields and offers static factories
 * that inflate that layout or bind a view that already holds it. Each non-deprecated factory
 * forwards to a deprecated overload with DataBindingUtil.getDefaultComponent(), and those
 * overloads alone call inflateInternal or bind with the layout id. The concrete binding that
 * DataBindingUtil creates fills the fields through the protected constructor, so callers reach the
 * views only through these fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.obs.player.R;

/**
 * Binding for activity_search_live: search box, result grid and empty view.
 */
@SuppressWarnings("ALL")
public abstract class ActivitySearchLiveBinding extends ViewDataBinding {

    @NonNull public final ImageView btBack;
    @NonNull public final TextView btCancel;
    @NonNull public final EditText etSearch;
    @NonNull public final LinearLayout llEmpty;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout result;

    /**
     * Fields are set once; subclasses must pass views in this parameter order, alphabetical by
     * field name.
     */
    protected ActivitySearchLiveBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView btBack,
        TextView btCancel,
        EditText etSearch,
        LinearLayout llEmpty,
        RecyclerView recyclerView,
        FrameLayout result) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btCancel = btCancel;
        this.etSearch = etSearch;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.result = result;
    }

    @NonNull
    public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed on as Object; with attachToRoot false, root only lends layout
        // parameters.
        return ViewDataBinding.<ActivitySearchLiveBinding>inflateInternal(inflater, R.layout.activity_search_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivitySearchLiveBinding>inflateInternal(inflater, R.layout.activity_search_live, null, false, component);
    }

    public static ActivitySearchLiveBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_search_live; the result is cast to this type.
        return (ActivitySearchLiveBinding)bind(component, view, R.layout.activity_search_live);
    }
}
