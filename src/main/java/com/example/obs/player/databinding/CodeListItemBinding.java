/*
 * Exposes the five id'd views of code_list_item, one ImageView and four TextViews, as final fields
 * with no data variables. The inflate and bind methods go through ViewDataBinding, which builds
 * the generated subclass that passes the found views to the constructor.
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
 * Binding for code_list_item.
 */
@SuppressWarnings("ALL")
public abstract class CodeListItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView imageView17;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView textView46;
    @NonNull public final android.widget.TextView textView49;
    @NonNull public final android.widget.TextView textView61;

    /**
     * Parameter order is fixed. The subclass passes its slot array positionally, so a reorder here
     * must be matched there.
     */
    protected CodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView17,
        android.widget.TextView name,
        android.widget.TextView textView46,
        android.widget.TextView textView49,
        android.widget.TextView textView61) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView17 = imageView17;
        this.name = name;
        this.textView46 = textView46;
        this.textView49 = textView49;
        this.textView61 = textView61;
    }

    @NonNull
    public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the view is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<CodeListItemBinding>inflateInternal(inflater, R.layout.code_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<CodeListItemBinding>inflateInternal(inflater, R.layout.code_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CodeListItemBinding bind(@NonNull View view) {
        // Binds an existing view inflated from code_list_item, using the default component.
        return (CodeListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.code_list_item);
    }
}
