/*
 * Builds the item_recharges_mode4 binding. Its thirteen id'd views are numbered in a static table,
 * mapBindings collects them into a fourteen-slot array, and each slot is handed to the base
 * constructor in parameter order. The layout has no variables, so the binding work comes down to a
 * dirty flag, always accessed under the instance lock: the constructor's invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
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
 * Maps the views of item_recharges_mode4; there are no variables.
 */
public class ItemRechargesMode4BindingImpl extends ItemRechargesMode4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 in table order. The highest, 13, plus the unused slot 0
        // gives the 14 passed to mapBindings, and each number must match an index read in the
        // private constructor.
        sViewsWithIds.put(R.id.textView01, 1);
        sViewsWithIds.put(R.id.textView02, 2);
        sViewsWithIds.put(R.id.textView03, 3);
        sViewsWithIds.put(R.id.textView04, 4);
        sViewsWithIds.put(R.id.textView05, 5);
        sViewsWithIds.put(R.id.image01, 6);
        sViewsWithIds.put(R.id.image02, 7);
        sViewsWithIds.put(R.id.image03, 8);
        sViewsWithIds.put(R.id.item2, 9);
        sViewsWithIds.put(R.id.item3, 10);
        sViewsWithIds.put(R.id.item4, 11);
        sViewsWithIds.put(R.id.div1, 12);
        sViewsWithIds.put(R.id.div2, 13);
    }

    public ItemRechargesMode4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemRechargesMode4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments are bindings[12] and [13], the dividers. bindings[6] to [8] fill
        // the three image views, bindings[9] to [11] fill item2 to item4, and bindings[1] to [5]
        // fill textView01 to textView05.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding as needing a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id, including any from BR, gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting together under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Has all bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
