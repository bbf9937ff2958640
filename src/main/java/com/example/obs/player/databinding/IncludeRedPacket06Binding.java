/*
 * Declares six views of include_red_packet_06 as public final fields: four TextViews, a
 * ProgressBar and an ImageView. It also offers static ways to get a binding: inflate builds the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated. Both use
 * DataBindingUtil's default component, and a concrete subclass supplies the views through the
 * protected constructor.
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
 * Binding for include_red_packet_06: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket06Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView l61;
    @NonNull public final android.widget.TextView l63;
    @NonNull public final android.widget.TextView l64;
    @NonNull public final android.widget.TextView l65;
    @NonNull public final android.widget.ProgressBar l66;
    @NonNull public final android.widget.ImageView l67;

    /**
     * Subclasses pass views already cast from their slot array in exactly this parameter order,
     * and each field is assigned once here.
     */
    protected IncludeRedPacket06Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView l61,
        android.widget.TextView l63,
        android.widget.TextView l64,
        android.widget.TextView l65,
        android.widget.ProgressBar l66,
        android.widget.ImageView l67) {
        super(_bindingComponent, _root, _localFieldCount);
        this.l61 = l61;
        this.l63 = l63;
        this.l64 = l64;
        this.l65 = l65;
        this.l66 = l66;
        this.l67 = l67;
    }

    @NonNull
    public static IncludeRedPacket06Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<IncludeRedPacket06Binding>inflateInternal(inflater, R.layout.include_red_packet_06, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket06Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeRedPacket06Binding>inflateInternal(inflater, R.layout.include_red_packet_06, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket06Binding bind(@NonNull View view) {
        // The layout id lets the library build the binding class that belongs to this layout, and
        // the result is cast to this type.
        return (IncludeRedPacket06Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_06);
    }
}
