/*
 * Declares the fragment_member binding type, which exposes eight final view fields: an EditText,
 * four TextViews, an ImageView, a RecyclerView and a PtrClassicFrameLayout. Each of its three
 * factories calls the library directly with DataBindingUtil's default component. Two of them
 * inflate through ViewDataBinding.inflateInternal, and bind wraps an existing root view.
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
 * Binding for fragment_member.
 */
@SuppressWarnings("ALL")
public abstract class FragmentMemberBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView buttonSearch;
    @NonNull public final android.widget.TextView close;
    @NonNull public final android.widget.TextView layoutContent;
    @NonNull public final android.widget.ImageView notHaveIcon;
    @NonNull public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.EditText searchContent;
    @NonNull public final android.widget.TextView textContextLayout;

    /**
     * The view parameters come in alphabetical order of their fields, not layout order.
     * FragmentMemberBindingImpl fills each one from its own slot.
     */
    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView buttonSearch,
        android.widget.TextView close,
        android.widget.TextView layoutContent,
        android.widget.ImageView notHaveIcon,
        in.srain.cube.views.ptr.PtrClassicFrameLayout ptrLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.EditText searchContent,
        android.widget.TextView textContextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSearch = buttonSearch;
        this.close = close;
        this.layoutContent = layoutContent;
        this.notHaveIcon = notHaveIcon;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.searchContent = searchContent;
        this.textContextLayout = textContextLayout;
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false keeps it detached but gives it
        // root's layout parameters.
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the returned view has no parent.
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberBinding bind(@NonNull View view) {
        // Expects the root view of an inflated fragment_member; the base result is cast to this
        // type.
        return (FragmentMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member);
    }
}
