/*
 * Declares the view references of dialog_live_share: six fields typed as plain View and one
 * TextView. The protected constructor stores the views a concrete subclass supplies. The static
 * inflate methods and bind create or wrap the layout through the default data binding component.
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
 * Binding for dialog_live_share: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogLiveShareBinding extends ViewDataBinding {

    /**
     * Every field except tvPlanName is typed as plain View, so a caller needing TextView or
     * LinearLayout methods must cast.
     */
    @NonNull public final android.view.View llCode;
    @NonNull public final android.view.View llCopy;
    @NonNull public final android.view.View llPoster;
    @NonNull public final android.view.View llProgram;
    @NonNull public final android.widget.TextView tvPlanName;
    @NonNull public final android.view.View tvWanjiaName;
    @NonNull public final android.view.View txt;

    protected DialogLiveShareBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View llCode,
        android.view.View llCopy,
        android.view.View llPoster,
        android.view.View llProgram,
        android.widget.TextView tvPlanName,
        android.view.View tvWanjiaName,
        android.view.View txt) {
        // The superclass must be set up before the fields, because it keeps the root and the
        // component that the static factories rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCode = llCode;
        this.llCopy = llCopy;
        this.llPoster = llPoster;
        this.llProgram = llProgram;
        this.tvPlanName = tvPlanName;
        this.tvWanjiaName = tvWanjiaName;
        this.txt = txt;
    }

    @NonNull
    public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a fresh tree. root may be null, and then there is no parent to attach to.
        return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveShareBinding bind(@NonNull View view) {
        // Wraps an existing tree instead of inflating one; the view must be the root of a
        // dialog_live_share layout.
        return (DialogLiveShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_share);
    }
}
