/*
 * Gives typed access to the fifteen views of the activity_youqian layout, with no data variables.
 * The static inflate and bind methods build or attach a binding through ViewDataBinding, which
 * creates the concrete subclass. That subclass finds each view and hands it to the protected
 * constructor, which stores it in a final field. Callers then read and write the views directly
 * through those fields.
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
 * Binding for layout activity_youqian: its id'd views as final fields, no variables.
 */
public abstract class ActivityYouqianBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView01;

    @NonNull
    public final android.widget.TextView textView02;

    @NonNull
    public final android.widget.TextView con31;

    @NonNull
    public final android.widget.TextView con32;

    @NonNull
    public final android.widget.TextView con43;

    @NonNull
    public final android.widget.TextView con47;

    @NonNull
    public final android.widget.TextView con53;

    @NonNull
    public final android.widget.TextView con57;

    /**
     * Declared as a TextView, not an ImageView, so callers get text methods on it.
     */
    @NonNull
    public final android.widget.TextView imageView33;

    @NonNull
    public final android.widget.ImageView imageViewHe;

    @NonNull
    public final android.widget.ImageView imageView22;

    @NonNull
    public final android.widget.TextView textView64;

    @NonNull
    public final android.widget.TextView textView65;

    @NonNull
    public final android.widget.TextView bottom01;

    @NonNull
    public final android.widget.TextView bottom02;

    /**
     * The view parameters must arrive in this exact order. The subclass passes its looked-up views
     * positionally, so reordering parameters here without changing it would assign views to the
     * wrong fields.
     */
    protected ActivityYouqianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView01,
        android.widget.TextView textView02,
        android.widget.TextView con31,
        android.widget.TextView con32,
        android.widget.TextView con43,
        android.widget.TextView con47,
        android.widget.TextView con53,
        android.widget.TextView con57,
        android.widget.TextView imageView33,
        android.widget.ImageView imageViewHe,
        android.widget.ImageView imageView22,
        android.widget.TextView textView64,
        android.widget.TextView textView65,
        android.widget.TextView bottom01,
        android.widget.TextView bottom02) {
        // The local field count is the number of observable fields the binding tracks. Subclasses
        // pass 0 because the layout has no expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.con31 = con31;
        this.con32 = con32;
        this.con43 = con43;
        this.con47 = con47;
        this.con53 = con53;
        this.con57 = con57;
        this.imageView33 = imageView33;
        this.imageViewHe = imageViewHe;
        this.imageView22 = imageView22;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.bottom01 = bottom01;
        this.bottom02 = bottom02;
    }

    @NonNull
    public static ActivityYouqianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root. When attachToRoot is true the new view is added to root.
        // When it is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityYouqianBinding>inflateInternal(inflater, R.layout.activity_youqian, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYouqianBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the layout's root view gets no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityYouqianBinding>inflateInternal(inflater, R.layout.activity_youqian, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYouqianBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from activity_youqian, using the default
        // binding component.
        return (ActivityYouqianBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_youqian);
    }
}
