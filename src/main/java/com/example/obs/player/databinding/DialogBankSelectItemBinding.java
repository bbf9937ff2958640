/*
 * Exposes four views of the dialog_bank_select_item layout as public final fields: two ImageViews,
 * a TextView and a LinearLayout. Static methods inflate the layout or bind an existing view of it.
 * The fields are set once through the protected constructor, which the concrete subclass calls
 * after it has found the views.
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
 * Binding for dialog_bank_select_item.
 */
@SuppressWarnings("ALL")
public abstract class DialogBankSelectItemBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView bankImg;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.LinearLayout item;
    @NonNull public final android.widget.ImageView selectIco;

    protected DialogBankSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bankImg,
        android.widget.TextView bankName,
        android.widget.LinearLayout item,
        android.widget.ImageView selectIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.item = item;
        this.selectIco = selectIco;
    }

    /**
     * Inflates dialog_bank_select_item under the optional root. With attachToRoot false, the root
     * only supplies layout parameters.
     */
    @NonNull
    public static DialogBankSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBankSelectItemBinding>inflateInternal(inflater, R.layout.dialog_bank_select_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, leaving the caller to add the returned root view.
     */
    @NonNull
    public static DialogBankSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogBankSelectItemBinding>inflateInternal(inflater, R.layout.dialog_bank_select_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_bank_select_item. The cast only holds for views
     * from that layout.
     */
    public static DialogBankSelectItemBinding bind(@NonNull View view) {
        return (DialogBankSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bank_select_item);
    }
}
