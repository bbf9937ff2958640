/*
 * Exposes the two id'd views of danmu_message_item, an ImageView and a TextView, as final fields
 * with no data variables. The static inflate and bind methods go through ViewDataBinding, which
 * creates the generated subclass that fills the fields.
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
 * Binding for layout danmu_message_item: its id'd views as final fields, no variables.
 */
public abstract class DanmuMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView levelImg;

    @NonNull
    public final android.widget.TextView content;

    /**
     * levelImg must come before content, matching the order the subclass passes its slots.
     */
    protected DanmuMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView levelImg,
        android.widget.TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelImg = levelImg;
        this.content = content;
    }

    @NonNull
    public static DanmuMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<DanmuMessageItemBinding>inflateInternal(inflater, R.layout.danmu_message_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DanmuMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is returned unattached.
        return ViewDataBinding.<DanmuMessageItemBinding>inflateInternal(inflater, R.layout.danmu_message_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DanmuMessageItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from danmu_message_item, using the default component.
        return (DanmuMessageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.danmu_message_item);
    }
}
