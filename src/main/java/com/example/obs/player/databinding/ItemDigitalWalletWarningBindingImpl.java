/*
 * Maps the single warning view and writes into it the digital_wallet_bound_left string resource,
 * formatted with mBounded and then mLeft. The bits in mDirtyFlags are 0x1 for a new bounded value,
 * 0x2 for a new left value and 0x4 for a full redraw. Setters and invalidateAll set bits and
 * request a rebind. executeBindings clears them under the lock and rebuilds the text when any
 * relevant bit is set.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.BR;
import com.example.obs.player.R;

/**
 * Maps the views of item_digital_wallet_warning; puts the variables on the views that show them.
 */
public class ItemDigitalWalletWarningBindingImpl extends ItemDigitalWalletWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because the only view, tvWarning, is reached through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemDigitalWalletWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is tvWarning.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDigitalWalletWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvWarning.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-redraw bit, so the first rebind writes
        // the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bounded == variableId) {
            setBounded((String) variable);
            return true;
        }
        if (BR.left == variableId) {
            setLeft((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBounded(@Nullable String bounded) {
        this.mBounded = bounded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bounded);
        super.requestRebind();
    }

    @Override
    public void setLeft(@Nullable String left) {
        this.mLeft = left;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.left);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 matches a new bounded value or a full redraw, and 0x6 matches a new left value or a
        // full redraw. Both branches build the text from both fields. Example: calling setLeft
        // alone gives 0x2. Then 0x2 & 0x5 = 0 skips this branch, and 0x2 & 0x6 = 0x2 runs the next
        // one.
        if ((dirtyFlags & 0x5L) != 0) {
            String bounded = mBounded;
            // Context.getString(int, Object...) formats the resource with bounded as the first
            // argument and left as the second.
            this.tvWarning.setText(getRoot().getContext().getString(com.example.obs.player.R.string.digital_wallet_bound_left, mBounded, mLeft));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String left = mLeft;
            this.tvWarning.setText(getRoot().getContext().getString(com.example.obs.player.R.string.digital_wallet_bound_left, mBounded, mLeft));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
