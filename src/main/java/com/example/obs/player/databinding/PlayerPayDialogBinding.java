/*
 * Gives typed access to the eleven views of the player_pay_dialog layout: a title, a close view,
 * an excess section, two auto options each with a container and a CheckBox, a pay button and two
 * further views. An instance comes from inflating the layout or wrapping an existing root with
 * bind, and the library fills every field through the protected constructor. No bindable variables
 * are declared, so the dialog code reads the CheckBox states and sets the texts itself.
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
 * Binding for player_pay_dialog: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class PlayerPayDialogBinding extends ViewDataBinding {

    /**
     * Each CheckBox sits inside its own container, autoLayout and autoLayout2, which are separate
     * fields.
     */
    @NonNull public final android.widget.CheckBox autoCheck;
    @NonNull public final android.widget.CheckBox autoCheck2;
    /**
     * Plain View containers for the two CheckBoxes, so only View methods such as visibility and
     * click listeners apply without a cast.
     */
    @NonNull public final android.view.View autoLayout;
    @NonNull public final android.view.View autoLayout2;
    /**
     * Typed as plain View, so only a click listener or visibility can be set without casting.
     */
    @NonNull public final android.view.View close;
    @NonNull public final android.view.View excessLayout;
    @NonNull public final android.widget.TextView excessTxt;
    /**
     * A TextView, so its label can be changed directly as well as given a click listener.
     */
    @NonNull public final android.widget.TextView payBt;
    @NonNull public final android.widget.TextView textView;
    /**
     * Despite its name, typed as plain View rather than TextView, so setting text on it needs a
     * cast.
     */
    @NonNull public final android.view.View textView2;
    @NonNull public final android.widget.TextView title;

    /**
     * Takes the eleven views in field order; the subclass pulls them from the mapped array slots,
     * whose order differs.
     */
    protected PlayerPayDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.CheckBox autoCheck,
        android.widget.CheckBox autoCheck2,
        android.view.View autoLayout,
        android.view.View autoLayout2,
        android.view.View close,
        android.view.View excessLayout,
        android.widget.TextView excessTxt,
        android.widget.TextView payBt,
        android.widget.TextView textView,
        android.view.View textView2,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCheck = autoCheck;
        this.autoCheck2 = autoCheck2;
        this.autoLayout = autoLayout;
        this.autoLayout2 = autoLayout2;
        this.close = close;
        this.excessLayout = excessLayout;
        this.excessTxt = excessTxt;
        this.payBt = payBt;
        this.textView = textView;
        this.textView2 = textView2;
        this.title = title;
    }

    @NonNull
    public static PlayerPayDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog content; with attachToRoot false the parent is used only for layout
        // parameters.
        return ViewDataBinding.<PlayerPayDialogBinding>inflateInternal(inflater, R.layout.player_pay_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout parameters until it is placed, for example
        // as a dialog's content view.
        return ViewDataBinding.<PlayerPayDialogBinding>inflateInternal(inflater, R.layout.player_pay_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerPayDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from player_pay_dialog using the default binding
        // component.
        return (PlayerPayDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_pay_dialog);
    }
}
