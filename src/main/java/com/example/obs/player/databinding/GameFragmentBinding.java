/*
 * Exposes the four id'd views of game_fragment as final fields: a back ImageView, two
 * RecyclerViews and a TitleBarView. Instances come from inflating the layout or from binding an
 * already inflated view of it. Each non-deprecated factory forwards DataBindingUtil's default
 * component to a deprecated twin that takes the component explicitly. The twins pass it to
 * ViewDataBinding, whose concrete subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

/**
 * Binding for game_fragment: the game centre's title bar, type column and game list.
 */
@SuppressWarnings("ALL")
public abstract class GameFragmentBinding extends ViewDataBinding {

    /**
     * Fields are in name order, which matches their slots 1 to 4 in the subclass.
     */
    @NonNull public final ImageView back;
    /**
     * Two RecyclerViews share a type, so their order in the constructor call alone decides which
     * one each field receives.
     */
    @NonNull public final RecyclerView leftRecycler;
    @NonNull public final RecyclerView rightRecycler;
    @NonNull public final TitleBarView title;

    protected GameFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView back,
        RecyclerView leftRecycler,
        RecyclerView rightRecycler,
        TitleBarView title) {
        // The super call runs first, then each field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.leftRecycler = leftRecycler;
        this.rightRecycler = rightRecycler;
        this.title = title;
    }

    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, giving the same result as calling the four-argument form
        // with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<GameFragmentBinding>inflateInternal(inflater, R.layout.game_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so container layout parameters do not apply and the caller attaches
        // the view.
        return ViewDataBinding.<GameFragmentBinding>inflateInternal(inflater, R.layout.game_fragment, null, false, component);
    }

    public static GameFragmentBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from game_fragment for the cast to this type to hold.
        return (GameFragmentBinding)bind(component, view, R.layout.game_fragment);
    }
}
