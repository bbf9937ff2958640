/*
 * Builds ActivityWithdrawConfirmBinding from an inflated activity_withdraw_confirm tree.
 * sViewsWithIds gives thirteen view ids the indices 1 to 13. mapBindings fills a fourteen-slot
 * array, and the private constructor casts each slot into the base constructor parameter that
 * expects it. No variables or observed fields exist, so executeBindings does nothing except clear
 * mDirtyFlags.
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
 * Maps the views of activity_withdraw_confirm; there are no variables.
 */
public class ActivityWithdrawConfirmBindingImpl extends ActivityWithdrawConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order here differs from field order: tvWalletAddress is slot 1, but it is the
        // ninth base constructor argument.
        sViewsWithIds.put(R.id.tvWalletAddress, 1);
        // The layout id is title_bar while the field is titleBar; a rename must change
        // R.id.title_bar here, not the field name.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.btWithdraw, 3);
        sViewsWithIds.put(R.id.etTransactionPassword, 4);
        sViewsWithIds.put(R.id.ivWallet, 5);
        sViewsWithIds.put(R.id.tvWalletName, 6);
        sViewsWithIds.put(R.id.tvWalletNotice, 7);
        sViewsWithIds.put(R.id.tvHandlingFee, 8);
        sViewsWithIds.put(R.id.titleVirtualCurrency, 9);
        sViewsWithIds.put(R.id.tvWithdrawalCash, 10);
        sViewsWithIds.put(R.id.tvActualWithdrawalCash, 11);
        sViewsWithIds.put(R.id.tvVirtualCurrency, 12);
        sViewsWithIds.put(R.id.tvWarning, 13);
    }

    public ActivityWithdrawConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 is the root, which is not stored, and indices 1 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order; for example bindings[3] (btWithdraw) comes
        // first and bindings[2] (titleBar) fourth. Keep these indices in step with the
        // sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        setRootTag(root);
        // Sets the dirty bit so a first pass is requested, even though that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole binding because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flag under the lock keeps the result consistent with invalidateAll and
            // executeBindings on other threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock; the snapshot is not used
            // afterward because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
