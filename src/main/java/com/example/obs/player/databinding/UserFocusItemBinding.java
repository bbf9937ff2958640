/*
 * Keeps typed references to the six views of user_focus_item and provides static factories that
 * inflate that layout or bind an existing view to it. Each factory goes through ViewDataBinding
 * with the layout id and the default component, and it returns the result as this type.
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
 * Binding for user_focus_item.
 */
@SuppressWarnings("ALL")
public abstract class UserFocusItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout foucs;
    @NonNull public final android.widget.ImageView img;
    @NonNull public final android.widget.TextView isFocusTxt;
    @NonNull public final android.widget.LinearLayout itemView;
    @NonNull public final android.widget.TextView liveIng;
    @NonNull public final android.widget.TextView name;

    protected UserFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout foucs,
        android.widget.ImageView img,
        android.widget.TextView isFocusTxt,
        android.widget.LinearLayout itemView,
        android.widget.TextView liveIng,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foucs = foucs;
        this.img = img;
        this.isFocusTxt = isFocusTxt;
        this.itemView = itemView;
        this.liveIng = liveIng;
        this.name = name;
    }

    /**
     * With attachToRoot false, the row is inflated with root's layout parameters but is not added
     * to root, which a list adapter needs.
     */
    @NonNull
    public static UserFocusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserFocusItemBinding>inflateInternal(inflater, R.layout.user_focus_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UserFocusItemBinding>inflateInternal(inflater, R.layout.user_focus_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on a view inflated from user_focus_item, and the cast relies on bind returning that
     * layout's binding.
     */
    public static UserFocusItemBinding bind(@NonNull View view) {
        return (UserFocusItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_focus_item);
    }
}
