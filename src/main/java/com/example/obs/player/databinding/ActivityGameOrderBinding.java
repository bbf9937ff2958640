/*
 * Holds the two views with ids in activity_game_order, a pull-to-refresh frame and a list, as
 * final fields; there are no variables. Both inflate methods build the tree from the layout with
 * the default binding component, and bind wraps a tree that already exists. Each returns the
 * concrete subclass, which finds the views and passes them to the protected constructor.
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
 * Binding for activity_game_order.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGameOrderBinding extends ViewDataBinding {

    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityGameOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0, since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGameOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityGameOrderBinding>inflateInternal(inflater, R.layout.activity_game_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityGameOrderBinding>inflateInternal(inflater, R.layout.activity_game_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameOrderBinding bind(@NonNull View view) {
        // The view must be the root of an activity_game_order tree, because the cast assumes the
        // layout maps to this binding class.
        return (ActivityGameOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_order);
    }
}
