/*
 * Connects the dialog_tip_custom_gift_count views to the four fields of
 * DialogTipCustomGiftCountBinding. mapBindings fills a five-slot array, with the root LinearLayout
 * at slot 0. Here the slots follow the layout's id order rather than the base constructor's
 * parameter order, so the private constructor has to reorder them. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state, and no view is written.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of dialog_tip_custom_gift_count; there are no variables and no observed fields.
 */
public class DialogTipCustomGiftCountBindingImpl extends DialogTipCustomGiftCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: title 1, left button 2, lin 3, right button 4; these are the indexes the private
        // constructor depends on.
        sViewsWithIds.put(R.id.dialogTipTitle, 1);
        sViewsWithIds.put(R.id.dialogLeftBt, 2);
        sViewsWithIds.put(R.id.lin, 3);
        sViewsWithIds.put(R.id.dialogRightBt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTipCustomGiftCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTipCustomGiftCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the base signature (left, right, title, lin): bindings[2] is
        // the left button, bindings[4] the right, bindings[1] the title and bindings[3] lin.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and a rebind requested, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag inside the lock, so an invalidateAll that arrives afterwards
        // sets 0x1 again and requests a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
