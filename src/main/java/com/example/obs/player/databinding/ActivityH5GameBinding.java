/*
 * Declares the binding for the activity_h5_game layout, with eleven final view references: a
 * WebView, two ImageViews, two LinearLayouts and six TextViews. The buttons and menus come in
 * plain and numbered pairs. The protected constructor stores the views its subclass finds, and the
 * static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent.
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
 * Binding for activity_h5_game (H5 game host): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivityH5GameBinding extends ViewDataBinding {

    /**
     * Each name has a suffixed twin; the switch image uses the suffix 2 (btnSwitch2), where the
     * others use 1.
     */
    @NonNull public final android.widget.TextView btnBack;
    @NonNull public final android.widget.TextView btnBack1;
    @NonNull public final android.widget.TextView btnChange;
    @NonNull public final android.widget.TextView btnChange1;
    @NonNull public final android.widget.TextView btnRefresh;
    @NonNull public final android.widget.TextView btnRefresh1;
    @NonNull public final android.widget.ImageView btnSwitch;
    @NonNull public final android.widget.ImageView btnSwitch2;
    @NonNull public final android.widget.LinearLayout llMenu;
    @NonNull public final android.widget.LinearLayout llMenu1;
    @NonNull public final android.webkit.WebView webView;

    /**
     * Parameters follow the alphabetical field order. The six TextViews sit next to each other, so
     * the subclass must keep them in order, because a swap would still compile.
     */
    protected ActivityH5GameBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView btnBack,
        android.widget.TextView btnBack1,
        android.widget.TextView btnChange,
        android.widget.TextView btnChange1,
        android.widget.TextView btnRefresh,
        android.widget.TextView btnRefresh1,
        android.widget.ImageView btnSwitch,
        android.widget.ImageView btnSwitch2,
        android.widget.LinearLayout llMenu,
        android.widget.LinearLayout llMenu1,
        android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBack1 = btnBack1;
        this.btnChange = btnChange;
        this.btnChange1 = btnChange1;
        this.btnRefresh = btnRefresh;
        this.btnRefresh1 = btnRefresh1;
        this.btnSwitch = btnSwitch;
        this.btnSwitch2 = btnSwitch2;
        this.llMenu = llMenu;
        this.llMenu1 = llMenu1;
        this.webView = webView;
    }

    @NonNull
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityH5GameBinding>inflateInternal(inflater, R.layout.activity_h5_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityH5GameBinding>inflateInternal(inflater, R.layout.activity_h5_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityH5GameBinding bind(@NonNull View view) {
        // Creates the binding for a view that is already the root of activity_h5_game, and casts
        // it to this type.
        return (ActivityH5GameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_h5_game);
    }
}
