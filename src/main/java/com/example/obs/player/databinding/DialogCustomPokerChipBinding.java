/*
 * Holds typed references to the three id'd views of the dialog_custom_poker_chip layout: one
 * EditText and two TextViews. The static inflate and bind methods hand the work to ViewDataBinding
 * and DataBindingUtil, which build the concrete binding class registered for this layout id. That
 * subclass finds the views in the tree and passes them to the protected constructor, which stores
 * them in final fields. The layout declares no binding variables, so callers work with the fields
 * directly, for example by reading the input's text or setting click listeners.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Binding for layout dialog_custom_poker_chip: its id'd views as final fields, no variables.
 */
public abstract class DialogCustomPokerChipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText dialogInput;

    @NonNull
    public final android.widget.TextView dialogRefreshBt;

    @NonNull
    public final android.widget.TextView dialogCodeInputYes;

    /**
     * The subclass supplies views it has already found by id. _localFieldCount tells the base
     * class how many observable fields to track, and the subclass passes 0.
     */
    protected DialogCustomPokerChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText dialogInput,
        android.widget.TextView dialogRefreshBt,
        android.widget.TextView dialogCodeInputYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogInput = dialogInput;
        this.dialogRefreshBt = dialogRefreshBt;
        this.dialogCodeInputYes = dialogCodeInputYes;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the new tree is added to
     * root; with false, root only supplies layout params and may be null.
     */
    @NonNull
    public static DialogCustomPokerChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCustomPokerChipBinding>inflateInternal(inflater, R.layout.dialog_custom_poker_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the caller must add the
     * returned root view to a container itself.
     */
    @NonNull
    public static DialogCustomPokerChipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogCustomPokerChipBinding>inflateInternal(inflater, R.layout.dialog_custom_poker_chip, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from dialog_custom_poker_chip, because the layout id
     * decides which binding class is built for it.
     */
    public static DialogCustomPokerChipBinding bind(@NonNull View view) {
        return (DialogCustomPokerChipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_poker_chip);
    }
}
