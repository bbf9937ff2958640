/*
 * Exposes the six views of include_red_packet_07 as public final fields: four TextViews, a
 * ProgressBar and an ImageView. It gives static inflate and bind entry points that all use
 * DataBindingUtil's default component. Inflation goes through ViewDataBinding.inflateInternal, and
 * a concrete subclass fills the fields via the protected constructor.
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
 * Binding for include_red_packet_07: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket07Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView l71;
    @NonNull public final android.widget.TextView l73;
    @NonNull public final android.widget.TextView l74;
    @NonNull public final android.widget.TextView l75;
    @NonNull public final android.widget.ProgressBar l76;
    @NonNull public final android.widget.ImageView l77;

    /**
     * Views arrive already cast from the subclass's slot array and must follow this parameter
     * order, and the fields never change afterwards.
     */
    protected IncludeRedPacket07Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView l71,
        android.widget.TextView l73,
        android.widget.TextView l74,
        android.widget.TextView l75,
        android.widget.ProgressBar l76,
        android.widget.ImageView l77) {
        super(_bindingComponent, _root, _localFieldCount);
        this.l71 = l71;
        this.l73 = l73;
        this.l74 = l74;
        this.l75 = l75;
        this.l76 = l76;
        this.l77 = l77;
    }

    @NonNull
    public static IncludeRedPacket07Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters.
        return ViewDataBinding.<IncludeRedPacket07Binding>inflateInternal(inflater, R.layout.include_red_packet_07, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket07Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and nothing attached.
        return ViewDataBinding.<IncludeRedPacket07Binding>inflateInternal(inflater, R.layout.include_red_packet_07, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket07Binding bind(@NonNull View view) {
        // The layout id tells the library which binding to create for the view, which is then cast
        // to this type.
        return (IncludeRedPacket07Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_07);
    }
}
