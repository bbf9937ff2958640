/*
 * Exposes the nine views of live_share_dialog to callers: three btn views typed as plain View, the
 * constraintLayout view, two ImageViews and three TextViews. There is no data variable, so callers
 * set images, texts and click handling on these fields themselves. Instances come from inflating
 * the layout, with or without a parent, or from wrapping a view already inflated from it.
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
 * Binding for live_share_dialog: views only, no variables.
 */
@SuppressWarnings("ALL")
public abstract class LiveShareDialogBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods such as setOnClickListener can be used without a
     * cast.
     */
    @NonNull public final android.view.View btnChange;
    @NonNull public final android.view.View btnClose;
    @NonNull public final android.view.View btnSave;
    @NonNull public final android.view.View constraintLayout;
    @NonNull public final android.widget.ImageView ivPic;
    @NonNull public final android.widget.ImageView ivQrCode;
    @NonNull public final android.widget.TextView tvCode;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.TextView tvUrl;

    /**
     * Parameters come in field-name order, not layout order; LiveShareDialogBindingImpl picks each
     * one from its array slot.
     */
    protected LiveShareDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View btnChange,
        android.view.View btnClose,
        android.view.View btnSave,
        android.view.View constraintLayout,
        android.widget.ImageView ivPic,
        android.widget.ImageView ivQrCode,
        android.widget.TextView tvCode,
        android.widget.TextView tvTitle,
        android.widget.TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.constraintLayout = constraintLayout;
        this.ivPic = ivPic;
        this.ivQrCode = ivQrCode;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }

    @NonNull
    public static LiveShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<LiveShareDialogBinding>inflateInternal(inflater, R.layout.live_share_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller must add the returned root to a window or view
        // group.
        return ViewDataBinding.<LiveShareDialogBinding>inflateInternal(inflater, R.layout.live_share_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveShareDialogBinding bind(@NonNull View view) {
        // view must be the root of a live_share_dialog tree; the lookup result is cast to this
        // type.
        return (LiveShareDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_share_dialog);
    }
}
