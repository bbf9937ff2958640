/*
 * Builds the wallet-list binding and keeps btBind and rv visible or hidden according to the size
 * variable. The public constructor has the library collect the views into a slot array by the
 * table's numbers, and the private constructor casts them into the base fields. Setting size,
 * directly or through setVariable, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then reads the snapshot of flags and updates both views' visibility. Bit 0x1
 * marks a size change and bit 0x2 marks a full invalidate.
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
 * Maps the views of activity_digital_wallet; puts the variables on the views that show them.
 */
public class ActivityDigitalWalletBindingImpl extends ActivityDigitalWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.tvAdd, 1);
        sViewsWithIds.put(R.id.btBind, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public ActivityDigitalWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot, so slots 1 to 3 fit. Slot 0 is not filled from this
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDigitalWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base order. For example, btBind is first and reads slot 2, where
        // btBind was placed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags the root for later lookup, then invalidateAll sets bit 0x2 so the first pass
        // applies visibility even though setSize was never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit. The 0x3 mask in executeBindings still covers the
            // result.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a size change or invalidate has not been applied yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the size id is accepted. variable must then be a non-null Integer for the int cast
        // to succeed.
        if (BR.size == variableId) {
            setSize((int) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSize(@Nullable int size) {
        // The value is stored before the dirty bit is set, so the pass scheduled below reads the
        // new size.
        this.mSize = size;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for a rebind that will run executeBindings.
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a concurrent setSize lands in this
        // pass or the next, never lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update. mSize is read once so both views use the same value.
        if ((dirtyFlags & 0x3L) != 0) {
            int size = mSize;
            // The two views are shown in opposite states. With size 0, btBind is VISIBLE and rv is
            // GONE; with size 3, btBind is GONE and rv is VISIBLE.
            this.btBind.setVisibility(size == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rv.setVisibility(size == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    /**
     * Starts with all bits set, which includes both bits in the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
