/*
 * Fills the eight fields of ActivityRegisterBinding from the inflated activity_register tree and
 * keeps one dirty flag. mapBindings collects the views into a 9-slot array; the private
 * constructor hands slots 1 to 8 to the superclass, keeps the root LinearLayout from slot 0, tags
 * the root and calls invalidateAll. executeBindings only clears the flag, so no view content is
 * set here.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of activity_register; there are no variables and no observed fields.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the superclass parameter order, so the constructor passes them 1 to 8 as
        // they are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView01, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.register, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.textView111, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest slot, 8, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.example.obs.player.view.custom.LoginEditTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.example.obs.player.view.custom.LoginEditTextView) bindings[7]
            , (com.example.obs.player.view.custom.LoginEditTextView) bindings[8]
            );
        // Slot 0 is the layout root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; setRootTag then stores this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first rebind pass runs.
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
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
