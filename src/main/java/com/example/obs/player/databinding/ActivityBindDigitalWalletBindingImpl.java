/*
 * Builds the digital-wallet binding from an inflated view tree and tracks pending rebinds. The
 * static table gives each view id a slot number. The public constructor asks the library to
 * collect the views into a slot array, and the private constructor casts the slots into the
 * base-class fields by those numbers. It then tags the root and marks the binding dirty. No
 * variable id is accepted, so a rebind only resets the dirty flags.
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
 * Maps the views of activity_bind_digital_wallet; there are no variables.
 */
public class ActivityBindDigitalWalletBindingImpl extends ActivityBindDigitalWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 must match the indices read in the private constructor. Changing one number
        // here requires changing its cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWalletType, 1);
        sViewsWithIds.put(R.id.tvAddressPaste, 2);
        sViewsWithIds.put(R.id.tvWalletAddress, 3);
        sViewsWithIds.put(R.id.scDefault, 4);
        sViewsWithIds.put(R.id.btBind, 5);
        sViewsWithIds.put(R.id.tvWallet, 6);
        sViewsWithIds.put(R.id.etTransactionPassword, 7);
        sViewsWithIds.put(R.id.etNote, 8);
    }

    public ActivityBindDigitalWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest slot, making room for slots 1 to 8. Slot 0 is not filled from
        // this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBindDigitalWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, btBind comes first and reads slot 5, where btBind was placed. 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tagging the root lets a later bind on the same view find this binding. invalidateAll
        // then sets the dirty bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used here, so the flags are replaced outright.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, which covers the time right after
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the object lock shared with invalidateAll. There is no
        // view update to run after that.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set means the binding is dirty from the moment the object is built.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
