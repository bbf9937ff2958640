/*
 * Declares the activity_setting_safe binding type with two public TextView fields that the
 * constructor fills once. The two inflate overloads and bind all go through ViewDataBinding with
 * this layout id and the default component, which returns the layout's concrete binding.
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
 * Binding for activity_setting_safe.
 */
@SuppressWarnings("ALL")
public abstract class ActivitySettingSafeBinding extends ViewDataBinding {

    /**
     * Final and public so screens read the views directly; the subclass supplies them from its
     * mapped slots 1 and 2.
     */
    @NonNull public final android.widget.TextView text2;
    @NonNull public final android.widget.TextView textView18;

    protected ActivitySettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView text2,
        android.widget.TextView textView18) {
        // _localFieldCount is 0 from the subclass, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.text2 = text2;
        this.textView18 = textView18;
    }

    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // params.
        return ViewDataBinding.<ActivitySettingSafeBinding>inflateInternal(inflater, R.layout.activity_setting_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingSafeBinding>inflateInternal(inflater, R.layout.activity_setting_safe, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingSafeBinding bind(@NonNull View view) {
        // Expects the root view of an activity_setting_safe layout.
        return (ActivitySettingSafeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_safe);
    }
}
