/*
 * Exposes the three id'd views of frg_live as fields: a search ImageView, a MagicIndicator and a
 * ViewPager. Factories create the binding by inflating that layout or by binding a view already
 * inflated from it. Each non-deprecated factory passes DataBindingUtil's default component to a
 * deprecated twin that takes the component explicitly. Those twins hand it to ViewDataBinding,
 * whose concrete subclass fills the fields.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.example.obs.player.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for frg_live: the live tab's list titles, search button and list pager.
 */
@SuppressWarnings("ALL")
public abstract class FrgLiveBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the subclass takes these from slots 1 to 3 in this order.
     */
    @NonNull public final ImageView btSearch;
    @NonNull public final MagicIndicator magicIndicator;
    @NonNull public final ViewPager viewPager;

    protected FrgLiveBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView btSearch,
        MagicIndicator magicIndicator,
        ViewPager viewPager) {
        // Must run before the assignments below, because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSearch = btSearch;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this gives the same result as the four-argument form with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; with attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<FrgLiveBinding>inflateInternal(inflater, R.layout.frg_live, root, attachToRoot, component);
    }

    @NonNull
    public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FrgLiveBinding>inflateInternal(inflater, R.layout.frg_live, null, false, component);
    }

    public static FrgLiveBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from frg_live for the cast to this binding type to hold.
        return (FrgLiveBinding)bind(component, view, R.layout.frg_live);
    }
}
