/*
 * Holds the nine views of dialog_user_info as public final fields and offers static ways to get an
 * instance. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from that layout. Both paths use DataBindingUtil's default
 * component, and the concrete subclass passes the found views into the protected constructor.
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
 * Binding for dialog_user_info: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogUserInfoBinding extends ViewDataBinding {

    @NonNull public final android.view.View btnClose;
    @NonNull public final android.view.View btnMenu;
    @NonNull public final android.view.View clAnchor;
    @NonNull public final android.view.View guanzhuClick;
    @NonNull public final android.widget.ImageView ivAvatar;
    @NonNull public final android.widget.ImageView ivGuanzhu;
    @NonNull public final android.widget.TextView textView94;
    @NonNull public final android.widget.TextView tvFans;
    @NonNull public final android.widget.TextView tvNickname;

    /**
     * Each argument is stored as-is in the matching field. _localFieldCount tells the base class
     * how many observable fields to track, and DialogUserInfoBindingImpl passes 0.
     */
    protected DialogUserInfoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View btnClose,
        android.view.View btnMenu,
        android.view.View clAnchor,
        android.view.View guanzhuClick,
        android.widget.ImageView ivAvatar,
        android.widget.ImageView ivGuanzhu,
        android.widget.TextView textView94,
        android.widget.TextView tvFans,
        android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnMenu = btnMenu;
        this.clAnchor = clAnchor;
        this.guanzhuClick = guanzhuClick;
        this.ivAvatar = ivAvatar;
        this.ivGuanzhu = ivGuanzhu;
        this.textView94 = textView94;
        this.tvFans = tvFans;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from dialog_user_info. The result is cast to this abstract type
     * because the base bind returns a general ViewDataBinding.
     */
    public static DialogUserInfoBinding bind(@NonNull View view) {
        return (DialogUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_info);
    }
}
