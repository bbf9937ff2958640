/*
 * Declares the four views of include_red_packet_08 as public final fields: a View, a TextView, a
 * ProgressBar and an ImageView. It provides static inflate and bind methods that use
 * DataBindingUtil's default component. Inflation goes through ViewDataBinding.inflateInternal, and
 * a subclass supplies the views through the protected constructor.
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
 * Binding for include_red_packet_08: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket08Binding extends ViewDataBinding {

    @NonNull public final android.view.View b08;
    @NonNull public final android.widget.TextView l81;
    @NonNull public final android.widget.ProgressBar l86;
    @NonNull public final android.widget.ImageView l87;

    /**
     * Parameters must come in this order because subclasses pass casts from their slot array
     * positionally.
     */
    protected IncludeRedPacket08Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View b08,
        android.widget.TextView l81,
        android.widget.ProgressBar l86,
        android.widget.ImageView l87) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b08 = b08;
        this.l81 = l81;
        this.l86 = l86;
        this.l87 = l87;
    }

    @NonNull
    public static IncludeRedPacket08Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the view is left
        // detached.
        return ViewDataBinding.<IncludeRedPacket08Binding>inflateInternal(inflater, R.layout.include_red_packet_08, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket08Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeRedPacket08Binding>inflateInternal(inflater, R.layout.include_red_packet_08, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket08Binding bind(@NonNull View view) {
        // The layout id selects the matching binding, and the result is cast to this type.
        return (IncludeRedPacket08Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_08);
    }
}
