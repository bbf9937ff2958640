/*
 * Declares the views of income_title_item as public final fields: an ImageView, a LinearLayout and
 * three TextViews. It offers static inflate and bind methods that use DataBindingUtil's default
 * component. Inflation goes through ViewDataBinding.inflateInternal, and a concrete subclass
 * supplies the views through the protected constructor in the declared order.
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
 * Binding for income_title_item.
 */
@SuppressWarnings("ALL")
public abstract class IncomeTitleItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView imageView21;
    @NonNull public final android.widget.LinearLayout lin1;
    @NonNull public final android.widget.TextView textView37;
    @NonNull public final android.widget.TextView textView38;
    @NonNull public final android.widget.TextView topView;

    /**
     * Views arrive cast from the subclass's slot array, and their position in this parameter list
     * decides which field each one lands in.
     */
    protected IncomeTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView21,
        android.widget.LinearLayout lin1,
        android.widget.TextView textView37,
        android.widget.TextView textView38,
        android.widget.TextView topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView21 = imageView21;
        this.lin1 = lin1;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.topView = topView;
    }

    @NonNull
    public static IncomeTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root, and with false root only supplies
        // layout parameters.
        return ViewDataBinding.<IncomeTitleItemBinding>inflateInternal(inflater, R.layout.income_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncomeTitleItemBinding>inflateInternal(inflater, R.layout.income_title_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeTitleItemBinding bind(@NonNull View view) {
        // The layout id lets the library create the binding that belongs to income_title_item, and
        // the result is cast.
        return (IncomeTitleItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.income_title_item);
    }
}
