/*
 * Declares the activity_splash_screen binding type with an ImageView and a TextView as public
 * final fields, set once by the constructor. Instances come from inflate or bind, each resolved by
 * ViewDataBinding through this layout id and the default DataBindingComponent.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for activity_splash_screen (splash ad): views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

    /**
     * Filled from the subclass's mapped slots 1 and 2.
     */
    @NonNull public final ImageView splashImage;
    @NonNull public final TextView timeText;

    protected ActivitySplashScreenBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView splashImage,
        TextView timeText) {
        // The subclass passes 0 local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.timeText = timeText;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the view.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the view is built detached and without parent layout params.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        // The view must be the root of an activity_splash_screen layout for this cast to hold.
        return (ActivitySplashScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_screen);
    }
}
