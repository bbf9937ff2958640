/*
 * Declares the activity_setting binding type: nine TextView fields, filled once by the constructor
 * and never reassigned. Callers get an instance through either inflate overload or through bind on
 * an already inflated view. All three go through ViewDataBinding with the default
 * DataBindingComponent and this layout id, so the layout's concrete binding is what comes back.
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
 * Binding for activity_setting.
 */
@SuppressWarnings("ALL")
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers reach the views directly instead of looking them up
     * by id.
     */
    @NonNull public final android.widget.TextView btnLogout;
    @NonNull public final android.widget.TextView clearCash;
    @NonNull public final android.widget.TextView digitalWallet;
    @NonNull public final android.widget.TextView editBank;
    @NonNull public final android.widget.TextView editPassword;
    @NonNull public final android.widget.TextView editPayPassword;
    @NonNull public final android.widget.TextView llAboutUs;
    @NonNull public final android.widget.TextView safeText;
    @NonNull public final android.widget.TextView updateVer;

    /**
     * Parameters arrive in alphabetical field order, not table order; the subclass reorders its
     * mapped slots to match.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnLogout,
        android.widget.TextView clearCash,
        android.widget.TextView digitalWallet,
        android.widget.TextView editBank,
        android.widget.TextView editPassword,
        android.widget.TextView editPayPassword,
        android.widget.TextView llAboutUs,
        android.widget.TextView safeText,
        android.widget.TextView updateVer) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.clearCash = clearCash;
        this.digitalWallet = digitalWallet;
        this.editBank = editBank;
        this.editPassword = editPassword;
        this.editPayPassword = editPayPassword;
        this.llAboutUs = llAboutUs;
        this.safeText = safeText;
        this.updateVer = updateVer;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of an activity_setting layout for this cast to hold.
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
