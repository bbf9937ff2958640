/*
 * Holds typed references to the six views of the user_bank_select_item layout and offers static
 * factories that either inflate that layout or bind an existing view to it. Each factory passes
 * the layout id and the default binding component to ViewDataBinding and returns the result as
 * this type, so callers get the views without looking them up.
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
 * Binding for user_bank_select_item.
 */
@SuppressWarnings("ALL")
public abstract class UserBankSelectItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView bankImg;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView bankNum;
    @NonNull public final android.widget.LinearLayout bg;
    @NonNull public final android.widget.TextView wx;
    @NonNull public final android.widget.ImageView xzImg;

    protected UserBankSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bankImg,
        android.widget.TextView bankName,
        android.widget.TextView bankNum,
        android.widget.LinearLayout bg,
        android.widget.TextView wx,
        android.widget.ImageView xzImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.bg = bg;
        this.wx = wx;
        this.xzImg = xzImg;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it, which is the usual choice for a list row.
     */
    @NonNull
    public static UserBankSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserBankSelectItemBinding>inflateInternal(inflater, R.layout.user_bank_select_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBankSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UserBankSelectItemBinding>inflateInternal(inflater, R.layout.user_bank_select_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from user_bank_select_item, and the cast assumes that
     * bind returns the binding for that layout.
     */
    public static UserBankSelectItemBinding bind(@NonNull View view) {
        return (UserBankSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_bank_select_item);
    }
}
