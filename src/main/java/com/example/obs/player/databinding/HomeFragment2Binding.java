/*
 * Keeps final references to six id'd views of home_fragment2, among them a MagicIndicator and a
 * ViewPager, and exposes static factory methods. The inflate overloads load
 * R.layout.home_fragment2 through ViewDataBinding.inflateInternal, while bind wraps a view that
 * already holds that layout. The concrete subclass finds each view by id and casts it before
 * calling the protected constructor. A field's declared type must therefore match the view class
 * in the XML, or construction throws ClassCastException.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.example.obs.player.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for home_fragment2: the home tab bar (titles, promotion, ranking and message buttons) over the page pager.
 */
@SuppressWarnings("ALL")
public abstract class HomeFragment2Binding extends ViewDataBinding {

    @NonNull public final FrameLayout btnKefu;
    @NonNull public final ImageView btnPaihang;
    @NonNull public final ImageView imageView11;
    /**
     * Typed as plain View, so any view class in the layout satisfies the cast.
     */
    @NonNull public final View ivKefuRedPoint;
    /**
     * Only the reference is kept here; nothing in this class connects the indicator to viewPager.
     */
    @NonNull public final MagicIndicator magicIndicator;
    @NonNull public final ViewPager viewPager;

    protected HomeFragment2Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout btnKefu,
        ImageView btnPaihang,
        ImageView imageView11,
        View ivKefuRedPoint,
        MagicIndicator magicIndicator,
        ViewPager viewPager) {
        // The argument order must match the order in which the subclass passes views. Swapping two
        // views of the same type, such as btnPaihang and imageView11, would still compile but
        // would bind the wrong widget.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKefu = btnKefu;
        this.btnPaihang = btnPaihang;
        this.imageView11 = imageView11;
        this.ivKefuRedPoint = ivKefuRedPoint;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated form takes an explicit component, and the shorter overloads call it with
        // the default one.
        return ViewDataBinding.<HomeFragment2Binding>inflateInternal(inflater, R.layout.home_fragment2, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // layout parameters from a parent.
        return ViewDataBinding.<HomeFragment2Binding>inflateInternal(inflater, R.layout.home_fragment2, null, false, component);
    }

    public static HomeFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragment2Binding bind(@NonNull View view, @Nullable Object component) {
        // The binder is chosen by R.layout.home_fragment2, so the view should be the root of that
        // layout for the cast to hold.
        return (HomeFragment2Binding)bind(component, view, R.layout.home_fragment2);
    }
}
