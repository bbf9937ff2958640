/*
 * Declares the binding for the activity_generalize layout, with twelve final view references: ten
 * TextViews and two ImageViews. The protected constructor sets each reference once, from views
 * that ActivityGeneralizeBindingImpl finds by ID. The static inflate methods create the layout
 * with the default DataBindingComponent, and bind attaches a binding to a root that is already
 * inflated. No bindable variables are declared.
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
 * Binding for activity_generalize.
 */
@SuppressWarnings("ALL")
public abstract class ActivityGeneralizeBinding extends ViewDataBinding {

    /**
     * Fields, like the constructor parameters, are in alphabetical order. The subclass must pass
     * views in this order, because the ten TextView parameters share one type and a swap would
     * still compile.
     */
    @NonNull public final android.widget.TextView btnBack;
    @NonNull public final android.widget.TextView clQrPic;
    @NonNull public final android.widget.TextView constraintLayout2;
    @NonNull public final android.widget.TextView copy;
    @NonNull public final android.widget.ImageView imageView28;
    @NonNull public final android.widget.ImageView imgQcCode;
    @NonNull public final android.widget.TextView save;
    @NonNull public final android.widget.TextView textView1;
    @NonNull public final android.widget.TextView textView82;
    @NonNull public final android.widget.TextView tvInviteCode;
    @NonNull public final android.widget.TextView tvInviteUrl;
    @NonNull public final android.widget.TextView tvShareTitle;

    protected ActivityGeneralizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnBack,
        android.widget.TextView clQrPic,
        android.widget.TextView constraintLayout2,
        android.widget.TextView copy,
        android.widget.ImageView imageView28,
        android.widget.ImageView imgQcCode,
        android.widget.TextView save,
        android.widget.TextView textView1,
        android.widget.TextView textView82,
        android.widget.TextView tvInviteCode,
        android.widget.TextView tvInviteUrl,
        android.widget.TextView tvShareTitle) {
        // _localFieldCount sizes the superclass's tracking of observable fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clQrPic = clQrPic;
        this.constraintLayout2 = constraintLayout2;
        this.copy = copy;
        this.imageView28 = imageView28;
        this.imgQcCode = imgQcCode;
        this.save = save;
        this.textView1 = textView1;
        this.textView82 = textView82;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteUrl = tvInviteUrl;
        this.tvShareTitle = tvShareTitle;
    }

    @NonNull
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ActivityGeneralizeBinding>inflateInternal(inflater, R.layout.activity_generalize, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGeneralizeBinding>inflateInternal(inflater, R.layout.activity_generalize, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGeneralizeBinding bind(@NonNull View view) {
        // Expects the root of an inflated activity_generalize, and casts the result to this type.
        return (ActivityGeneralizeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generalize);
    }
}
