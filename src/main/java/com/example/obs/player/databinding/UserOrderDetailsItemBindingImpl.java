/*
 * Finds the seven TextViews of user_order_details_item that carry ids and hands them to the
 * abstract binding. The layout has no variables, so the dirty flag only records that the first
 * pass is pending. executeBindings clears that flag without updating any view.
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
 * Maps the views of user_order_details_item; there are no variables.
 */
public class UserOrderDetailsItemBindingImpl extends UserOrderDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 belongs to the root. llBg takes slot 1, and item1
        // to item6 take slots 2 to 7.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.item3, 4);
        sViewsWithIds.put(R.id.item4, 5);
        sViewsWithIds.put(R.id.item5, 6);
        sViewsWithIds.put(R.id.item6, 7);
    }

    public UserOrderDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserOrderDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass order, so llBg, the last parameter, reads bindings[1]
        // while item1 reads bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag is enough because nothing else can make this layout dirty.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set initially, and the constructor's invalidateAll then sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
