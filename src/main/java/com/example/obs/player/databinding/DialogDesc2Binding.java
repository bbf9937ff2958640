/*
 * Gives typed access to the two id'd TextViews of dialog_desc2: a button-like btnOk and a text
 * view named context. The inflate methods create a fresh tree through
 * ViewDataBinding.inflateInternal with the default component, while bind wraps a tree that is
 * already inflated. Either way, the concrete subclass locates the views and passes them to the
 * protected constructor, which stores them. No binding variables exist, so all updates go through
 * these fields.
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
 * Binding for dialog_desc2.
 */
@SuppressWarnings("ALL")
public abstract class DialogDesc2Binding extends ViewDataBinding {

    @NonNull public final android.widget.TextView btnOk;
    @NonNull public final android.widget.TextView context;

    /**
     * Parameter order is btnOk then context; the subclass must pass its views in that order even
     * though its slot numbers run the other way.
     */
    protected DialogDesc2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnOk,
        android.widget.TextView context) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.context = context;
    }

    /**
     * Inflates dialog_desc2. With attachToRoot false, the root argument only supplies layout
     * params and may be null.
     */
    @NonNull
    public static DialogDesc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDesc2Binding>inflateInternal(inflater, R.layout.dialog_desc2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDesc2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, so the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<DialogDesc2Binding>inflateInternal(inflater, R.layout.dialog_desc2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDesc2Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it must come from dialog_desc2, because that
        // layout id selects the binding class.
        return (DialogDesc2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_desc2);
    }
}
