/*
 * Builds the bank-form binding from an inflated view tree and tracks whether a rebind is pending.
 * A static table maps each view id to a numbered slot. The public constructor has the library fill
 * a slot array from the tree, and the private constructor casts each slot into the matching
 * base-class field. It then tags the root and marks the binding dirty. setVariable accepts no id,
 * so executeBindings has nothing to write and only clears the dirty flags.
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
 * Maps the views of activity_bind_bank; there are no variables.
 */
public class ActivityBindBankBindingImpl extends ActivityBindBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12. The private constructor reads the slots by these same numbers,
        // so renumbering an entry here means changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edName, 1);
        sViewsWithIds.put(R.id.nameLayout, 2);
        sViewsWithIds.put(R.id.bindBt, 3);
        sViewsWithIds.put(R.id.khyhLayout, 4);
        sViewsWithIds.put(R.id.addressLayout, 5);
        sViewsWithIds.put(R.id.edNum, 6);
        sViewsWithIds.put(R.id.edKhwd, 7);
        sViewsWithIds.put(R.id.edAddress, 8);
        sViewsWithIds.put(R.id.edPayPassword, 9);
        sViewsWithIds.put(R.id.isDefaultSwitch, 10);
        sViewsWithIds.put(R.id.bankName, 11);
        sViewsWithIds.put(R.id.bankImg, 12);
    }

    public ActivityBindBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot number, so slots 1 to 12 fit in the array. Slot 0
        // is not filled from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBindBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given in the table. For example,
        // addressLayout is the first view parameter and comes from slot 5 because addressLayout
        // was put at 5. Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags the root with this binding so a later bind on the same view can find it.
        // invalidateAll then sets bit 0x1 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only dirty bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first runs: the field starts with
            // every bit set, and invalidateAll leaves 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the caller learns that this binding holds no variable
        // with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll uses. An invalidate from
        // another thread is therefore either consumed now or left for the next pass. No view is
        // written afterward.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
