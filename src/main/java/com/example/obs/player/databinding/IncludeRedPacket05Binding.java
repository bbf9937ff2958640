/*
 * Keeps final references to six views of include_red_packet_05, one plain View named b05 and five
 * TextViews. It offers static inflate and bind methods for that layout with the default component.
 * The protected constructor only stores the views it is given, in parameter order.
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
 * Binding for include_red_packet_05: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket05Binding extends ViewDataBinding {

    /**
     * Plain View, so any view class under this id fits.
     */
    @NonNull public final android.view.View b05;
    @NonNull public final android.widget.TextView l51;
    @NonNull public final android.widget.TextView l52;
    @NonNull public final android.widget.TextView l53;
    @NonNull public final android.widget.TextView l54;
    @NonNull public final android.widget.TextView l55;

    protected IncludeRedPacket05Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View b05,
        android.widget.TextView l51,
        android.widget.TextView l52,
        android.widget.TextView l53,
        android.widget.TextView l54,
        android.widget.TextView l55) {
        // _localFieldCount tells the parent how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.b05 = b05;
        this.l51 = l51;
        this.l52 = l52;
        this.l53 = l53;
        this.l54 = l54;
        this.l55 = l55;
    }

    @NonNull
    public static IncludeRedPacket05Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root supplies
        // only layout parameters and the view is left detached.
        return ViewDataBinding.<IncludeRedPacket05Binding>inflateInternal(inflater, R.layout.include_red_packet_05, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket05Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached and without layout parameters from
        // a parent.
        return ViewDataBinding.<IncludeRedPacket05Binding>inflateInternal(inflater, R.layout.include_red_packet_05, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket05Binding bind(@NonNull View view) {
        // The view must be the root of an inflated include_red_packet_05, because the binder is
        // chosen by this layout id before the cast.
        return (IncludeRedPacket05Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_05);
    }
}
