/*
 * Holds the edit field and send view of dialog_gift_count_input and offers the ways to obtain a
 * binding for it. Both inflate overloads and bind pass this layout id together with the default
 * binding component and return the result as this type.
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
 * Binding for dialog_gift_count_input: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogGiftCountInputBinding extends ViewDataBinding {

    @NonNull public final android.widget.EditText giftCountEditview;
    @NonNull public final android.view.View giftCountSendBt;

    /**
     * Stores the two views as given; _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogGiftCountInputBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.EditText giftCountEditview,
        android.view.View giftCountSendBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCountEditview = giftCountEditview;
        this.giftCountSendBt = giftCountSendBt;
    }

    @NonNull
    public static DialogGiftCountInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogGiftCountInputBinding>inflateInternal(inflater, R.layout.dialog_gift_count_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftCountInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<DialogGiftCountInputBinding>inflateInternal(inflater, R.layout.dialog_gift_count_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGiftCountInputBinding bind(@NonNull View view) {
        // Looks the binding up by this layout id; the cast assumes the view was inflated from
        // dialog_gift_count_input.
        return (DialogGiftCountInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_count_input);
    }
}
