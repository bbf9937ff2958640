/*
 * Exposes the two id'd views of danmu_gift_item, an ImageView and a TextView, as final fields with
 * no data variables. The inflate and bind methods go through ViewDataBinding, which creates the
 * generated subclass that fills the fields.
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
 * Binding for layout danmu_gift_item: its id'd views as final fields, no variables.
 */
public abstract class DanmuGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView levelImg;

    @NonNull
    public final android.widget.TextView content;

    /**
     * The image view comes first and the text view second. The subclass passes them in that order.
     */
    protected DanmuGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView levelImg,
        android.widget.TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelImg = levelImg;
        this.content = content;
    }

    @NonNull
    public static DanmuGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DanmuGiftItemBinding>inflateInternal(inflater, R.layout.danmu_gift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DanmuGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned view is unattached.
        return ViewDataBinding.<DanmuGiftItemBinding>inflateInternal(inflater, R.layout.danmu_gift_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DanmuGiftItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from danmu_gift_item, using the default component.
        return (DanmuGiftItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.danmu_gift_item);
    }
}
