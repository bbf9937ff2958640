/*
 * Holds typed references to six included sub-layout bindings of dialog_red_packet, plus an int
 * index that subclasses store through setIndex. The constructor registers every included binding
 * as contained, so the child bindings' rebinds run through this parent binding. Both inflate and
 * bind resolve R.layout.dialog_red_packet with DataBindingUtil's default component. bind wraps a
 * view that was already inflated from that layout, while inflate builds a new one under the given
 * parent.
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
 * Binding for dialog_red_packet: the six included red-packet states; variable index picks the one shown.
 */
@SuppressWarnings("ALL")
public abstract class DialogRedPacketBinding extends ViewDataBinding {

    @NonNull public final IncludeRedPacket03Binding include03;
    @NonNull public final IncludeRedPacket04Binding include04;
    @NonNull public final IncludeRedPacket05Binding include05;
    @NonNull public final IncludeRedPacket06Binding include06;
    @NonNull public final IncludeRedPacket07Binding include07;
    @NonNull public final IncludeRedPacket08Binding include08;
    @Bindable protected int mIndex;

    protected DialogRedPacketBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        IncludeRedPacket03Binding include03,
        IncludeRedPacket04Binding include04,
        IncludeRedPacket05Binding include05,
        IncludeRedPacket06Binding include06,
        IncludeRedPacket07Binding include07,
        IncludeRedPacket08Binding include08) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include03 = include03;
        // Registering each include right after assigning it routes that child's rebind requests
        // through this binding instead of letting the child schedule its own.
        setContainedBinding(this.include03);
        this.include04 = include04;
        setContainedBinding(this.include04);
        this.include05 = include05;
        setContainedBinding(this.include05);
        this.include06 = include06;
        setContainedBinding(this.include06);
        this.include07 = include07;
        setContainedBinding(this.include07);
        this.include08 = include08;
        setContainedBinding(this.include08);
    }

    /**
     * Abstract because each concrete subclass decides how a new index is stored and which views it
     * refreshes.
     */
    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the caller's root and attachToRoot lets the dialog be inflated with parent
        // layout params without necessarily being added to that parent.
        return ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.dialog_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedPacketBinding bind(@NonNull View view) {
        // Returns the binding already tied to the view if one exists, otherwise creates one for
        // dialog_red_packet; the cast narrows the general result.
        return (DialogRedPacketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_red_packet);
    }
}
