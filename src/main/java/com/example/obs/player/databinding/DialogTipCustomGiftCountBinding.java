/*
 * Exposes the four views of dialog_tip_custom_gift_count as final fields and provides three static
 * entry points. Each inflate overload calls inflateInternal directly with DataBindingUtil's
 * default component. The three-argument form lets the caller choose the parent and whether to
 * attach. The one-argument form passes no parent and does not attach. bind instead wraps a view
 * that was already inflated from this layout.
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
 * Binding for dialog_tip_custom_gift_count: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class DialogTipCustomGiftCountBinding extends ViewDataBinding {

    @NonNull public final android.widget.TextView dialogLeftBt;
    @NonNull public final android.widget.TextView dialogRightBt;
    @NonNull public final android.widget.TextView dialogTipTitle;
    /**
     * Typed as plain View so that any widget may sit under the lin id.
     */
    @NonNull public final android.view.View lin;

    protected DialogTipCustomGiftCountBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView dialogLeftBt,
        android.widget.TextView dialogRightBt,
        android.widget.TextView dialogTipTitle,
        android.view.View lin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLeftBt = dialogLeftBt;
        this.dialogRightBt = dialogRightBt;
        this.dialogTipTitle = dialogTipTitle;
        this.lin = lin;
    }

    @NonNull
    public static DialogTipCustomGiftCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogTipCustomGiftCountBinding>inflateInternal(inflater, R.layout.dialog_tip_custom_gift_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTipCustomGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the root's XML are not resolved against a container
        // until the caller adds the view.
        return ViewDataBinding.<DialogTipCustomGiftCountBinding>inflateInternal(inflater, R.layout.dialog_tip_custom_gift_count, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTipCustomGiftCountBinding bind(@NonNull View view) {
        // Reuses the binding already attached to the view if there is one; otherwise it creates
        // one for this layout.
        return (DialogTipCustomGiftCountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tip_custom_gift_count);
    }
}
