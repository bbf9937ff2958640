/*
 * Gives callers direct, typed references to the three identified views of the niu_ren_fragment
 * layout. Static entry points either inflate that layout or wrap a root that is already inflated.
 * The concrete subclass fills the fields, so callers use inflate or bind rather than the
 * constructor.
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
 * Binding for niu_ren_fragment (expert plans): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class NiuRenFragmentBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so a caller that needs a widget-specific method has to cast it.
     */
    @NonNull public final android.view.View alarmBt;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected NiuRenFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View alarmBt,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The count tells the base class how many observable slots to allocate, and the subclass
        // passes zero because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmBt = alarmBt;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NiuRenFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot has its usual LayoutInflater
        // meaning.
        return ViewDataBinding.<NiuRenFragmentBinding>inflateInternal(inflater, R.layout.niu_ren_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NiuRenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container, so the caller sets them when it adds the view.
        return ViewDataBinding.<NiuRenFragmentBinding>inflateInternal(inflater, R.layout.niu_ren_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NiuRenFragmentBinding bind(@NonNull View view) {
        // The view must be the root inflated from niu_ren_fragment. The cast is needed because the
        // base lookup returns a generic binding.
        return (NiuRenFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.niu_ren_fragment);
    }
}
