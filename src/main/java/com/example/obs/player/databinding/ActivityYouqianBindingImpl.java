/*
 * Locates the views of activity_youqian once and stores them in the parent's fields. The static
 * table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its field. The layout has no variables or expressions, so
 * rebinding only clears the dirty flag.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

/**
 * Maps the views of activity_youqian; there are no variables.
 */
public class ActivityYouqianBindingImpl extends ActivityYouqianBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: R.id.textView01 goes to slot 1, so bindings[1] becomes the first view
        // argument, textView01.
        sViewsWithIds.put(R.id.textView01, 1);
        sViewsWithIds.put(R.id.textView02, 2);
        sViewsWithIds.put(R.id.con31, 3);
        sViewsWithIds.put(R.id.con32, 4);
        sViewsWithIds.put(R.id.con43, 5);
        sViewsWithIds.put(R.id.con47, 6);
        sViewsWithIds.put(R.id.con53, 7);
        sViewsWithIds.put(R.id.con57, 8);
        sViewsWithIds.put(R.id.imageView33, 9);
        sViewsWithIds.put(R.id.imageViewHe, 10);
        sViewsWithIds.put(R.id.imageView22, 11);
        sViewsWithIds.put(R.id.textView64, 12);
        sViewsWithIds.put(R.id.textView65, 13);
        sViewsWithIds.put(R.id.bottom01, 14);
        sViewsWithIds.put(R.id.bottom02, 15);
    }

    public ActivityYouqianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = fifteen id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityYouqianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Tags the root with this binding so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Any nonzero value means a rebind is pending.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate. Clearing the flags makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs just after the super constructor returns, and invalidateAll later
     * replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
