/*
 * Holds the EditText and send view of dialog_message_input. The protected constructor stores the
 * views given by a concrete subclass, and the static factories inflate or bind the layout through
 * the default data binding component.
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
 * Binding for dialog_message_input: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogMessageInputBinding extends ViewDataBinding {

    /**
     * The input field; this class neither reads nor limits its text, so callers take the typed
     * text straight from it.
     */
    @NonNull public final android.widget.EditText message;
    /**
     * Typed as plain View, so any view type in the layout fits, and click handling is set by
     * callers.
     */
    @NonNull public final android.view.View sendBt;

    protected DialogMessageInputBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.EditText message,
        android.view.View sendBt) {
        // The superclass keeps the root and component before the two fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.sendBt = sendBt;
    }

    @NonNull
    public static DialogMessageInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree becomes a child of root.
        return ViewDataBinding.<DialogMessageInputBinding>inflateInternal(inflater, R.layout.dialog_message_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogMessageInputBinding>inflateInternal(inflater, R.layout.dialog_message_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMessageInputBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_message_input.
        return (DialogMessageInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_message_input);
    }
}
