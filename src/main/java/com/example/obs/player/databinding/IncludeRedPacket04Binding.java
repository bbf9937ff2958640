/*
 * Keeps final references to six views of include_red_packet_04, one plain View named b04 and five
 * TextViews. It provides static inflate and bind methods for that layout using the default
 * component. The concrete subclass supplies the views through the protected constructor, which
 * stores them without checks.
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
 * Binding for include_red_packet_04: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class IncludeRedPacket04Binding extends ViewDataBinding {

    /**
     * Plain View type, so the cast from the mapped array accepts any view class.
     */
    @NonNull public final android.view.View b04;
    @NonNull public final android.widget.TextView l41;
    @NonNull public final android.widget.TextView l42;
    @NonNull public final android.widget.TextView l43;
    @NonNull public final android.widget.TextView l44;
    @NonNull public final android.widget.TextView l45;

    protected IncludeRedPacket04Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View b04,
        android.widget.TextView l41,
        android.widget.TextView l42,
        android.widget.TextView l43,
        android.widget.TextView l44,
        android.widget.TextView l45) {
        // The subclass passes 0 as _localFieldCount because no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.b04 = b04;
        this.l41 = l41;
        this.l42 = l42;
        this.l43 = l43;
        this.l44 = l44;
        this.l45 = l45;
    }

    @NonNull
    public static IncludeRedPacket04Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root lends only layout parameters and the caller attaches the
        // view.
        return ViewDataBinding.<IncludeRedPacket04Binding>inflateInternal(inflater, R.layout.include_red_packet_04, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRedPacket04Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<IncludeRedPacket04Binding>inflateInternal(inflater, R.layout.include_red_packet_04, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRedPacket04Binding bind(@NonNull View view) {
        // Expects the root of an inflated include_red_packet_04; the binder is looked up by layout
        // id and then cast to this type.
        return (IncludeRedPacket04Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_red_packet_04);
    }
}
