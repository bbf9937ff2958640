/*
 * Exposes the three id'd views of fragment_user_focus as final fields: a text view, a
 * PtrClassicFrameLayout pull-to-refresh container and a RecyclerView. The binding is created by
 * inflating the layout or by binding an existing view of it. Every factory uses DataBindingUtil's
 * default component and relies on FragmentUserFocusBindingImpl to supply the views in constructor
 * order.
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
 * Binding for fragment_user_focus.
 */
@SuppressWarnings("ALL")
public abstract class FragmentUserFocusBinding extends ViewDataBinding {

    /**
     * Fields are listed in name order, not in their slot order; the subclass passes each one from
     * its own index.
     */
    @NonNull public final android.widget.TextView noDataLayout;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentUserFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView noDataLayout,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The super call must come first; the assignments after it make every field final and set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUserFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<FragmentUserFocusBinding>inflateInternal(inflater, R.layout.fragment_user_focus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<FragmentUserFocusBinding>inflateInternal(inflater, R.layout.fragment_user_focus, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserFocusBinding bind(@NonNull View view) {
        // The view has to be inflated from fragment_user_focus, otherwise the cast to this binding
        // type does not hold.
        return (FragmentUserFocusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_focus);
    }
}
