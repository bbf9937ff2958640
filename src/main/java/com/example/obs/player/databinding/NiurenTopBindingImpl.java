/*
 * Binds the niuren_top layout by collecting its root and nine identified views with one tree walk
 * and handing the nine views to the parent constructor in field order. Because nothing is bound
 * from data, the only state is a dirty flag. The constructor and invalidateAll raise it,
 * executeBindings lowers it, and hasPendingBindings reports it.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of niuren_top; there are no variables and no observed fields.
 */
public class NiurenTopBindingImpl extends NiurenTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the alphabetical order of the fields. For example,
        // luck_head_portrait maps to 1 and win_rank_txt2 to 9, and the private constructor reads
        // the same indices.
        sViewsWithIds.put(R.id.luck_head_portrait, 1);
        sViewsWithIds.put(R.id.luck_rank_name, 2);
        sViewsWithIds.put(R.id.luck_rank_txt, 3);
        sViewsWithIds.put(R.id.treasure_head_portrait, 4);
        sViewsWithIds.put(R.id.treasure_rank_name, 5);
        sViewsWithIds.put(R.id.win_head_portrait, 6);
        sViewsWithIds.put(R.id.win_rank_name, 7);
        sViewsWithIds.put(R.id.win_rank_txt, 8);
        sViewsWithIds.put(R.id.win_rank_txt2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NiurenTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are index 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NiurenTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to luckHeadPortrait and slot 9 to winRankTxt2, matching the parameter order
        // of NiurenTopBinding. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset after its slot is read, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled pass runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever set, because there is no per-variable state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
