/*
 * Declares the views of index_activity: four bottom LinearLayouts with their ImageViews, a
 * FrameLayout container and a login TextView. It also declares one bindable IndexViewModel
 * variable. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the library bind. The concrete subclass implements setViewModel to store mViewModel, and
 * getViewModel reads that field back.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.obs.player.R;
import com.example.obs.player.ui.index.IndexViewModel;

/**
 * Binding for index_activity: the tab container, the bottom tab bar and the login strip; variable viewModel.
 */
@SuppressWarnings("ALL")
public abstract class IndexActivityBinding extends ViewDataBinding {

    @NonNull public final LinearLayout bottomGame;
    @NonNull public final LinearLayout bottomHome;
    @NonNull public final LinearLayout bottomLive;
    @NonNull public final LinearLayout bottomMy;
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView gameImg;
    @NonNull public final ImageView homeImg;
    @NonNull public final ImageView liveImg;
    @NonNull public final TextView loginBt;
    @NonNull public final ImageView myImg;

    /**
     * Written by the subclass's setViewModel, and null until a model is set.
     */
    @Bindable
    protected IndexViewModel mViewModel;
    /**
     * Views come cast from the subclass's slot array in this parameter order, and _localFieldCount
     * sets how many observed values the binding can track.
     */
    protected IndexActivityBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout bottomGame,
        LinearLayout bottomHome,
        LinearLayout bottomLive,
        LinearLayout bottomMy,
        FrameLayout container,
        ImageView gameImg,
        ImageView homeImg,
        ImageView liveImg,
        TextView loginBt,
        ImageView myImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGame = bottomGame;
        this.bottomHome = bottomHome;
        this.bottomLive = bottomLive;
        this.bottomMy = bottomMy;
        this.container = container;
        this.gameImg = gameImg;
        this.homeImg = homeImg;
        this.liveImg = liveImg;
        this.loginBt = loginBt;
        this.myImg = myImg;
    }

    /**
     * The implementation stores the model and schedules a rebind, and null leaves every tab label
     * unselected.
     */
    public abstract void setViewModel(@Nullable IndexViewModel viewModel);

    @Nullable
    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so each inflate path ends in a single
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters.
        return ViewDataBinding.<IndexActivityBinding>inflateInternal(inflater, R.layout.index_activity, root, attachToRoot, component);
    }

    @NonNull
    public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IndexActivityBinding>inflateInternal(inflater, R.layout.index_activity, null, false, component);
    }

    public static IndexActivityBinding bind(@NonNull View view) {
        // Uses the default component, and the deprecated overload performs the lookup and cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndexActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding, which is then cast to this
        // type.
        return (IndexActivityBinding)bind(component, view, R.layout.index_activity);
    }
}
