/*
 * Keeps final references to three views of include_red_packet_03, one plain View and two
 * TextViews. It offers static inflate and bind methods fixed to that layout and the default
 * component. The subclass finds the views and passes them to the protected constructor.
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
 * Binding for include_red_packet_03: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket03Binding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull public final android.view.View b03;
    @NonNull public final android.widget.TextView l31;
    @NonNull public final android.widget.TextView l32;

    protected IncludeRedPacket03Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View b03,
        android.widget.TextView l31,
        android.widget.TextView l32) {
        // Passes 0 local fields because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.b03 = b03;
        this.l31 = l31;
        this.l32 = l32;
    }

    @NonNull
    public static IncludeRedPacket03Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<IncludeRedPacket03Binding>inflateInternal(inflater, R.layout.include_red_packet_03, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket03Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeRedPacket03Binding>inflateInternal(inflater, R.layout.include_red_packet_03, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket03Binding bind(@NonNull View view) {
        // The view must be the root of an inflated include_red_packet_03, because the binder is
        // chosen by layout id and cast here.
        return (IncludeRedPacket03Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_03);
    }
}
