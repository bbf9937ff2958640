/*
 * Creates the niuren_list_item binding by mapping the row's root and its ten identified views from
 * one pass over the tree. The ten views then go into the parent constructor. No data is bound, so
 * the state is a single dirty flag that is raised on construction and by invalidateAll and cleared
 * by executeBindings. hasPendingBindings reports whether that flag is still set.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of niuren_list_item; there are no variables and no observed fields.
 */
public class NiurenListItemBindingImpl extends NiurenListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the alphabetical field order. For example, game maps to 1 and
        // win_rate to 10, and each number must equal the index cast for that field in the private
        // constructor.
        sViewsWithIds.put(R.id.game, 1);
        sViewsWithIds.put(R.id.gt_bt, 2);
        sViewsWithIds.put(R.id.head_portrait, 3);
        sViewsWithIds.put(R.id.level, 4);
        sViewsWithIds.put(R.id.mode, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.period, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.win_rate, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NiurenListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at index 0 plus the ten identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NiurenListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the arguments are read from slots 1 to 10 in the same
        // order as the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping and then calling setRootTag leaves only this binding
        // attached to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so a scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1, overwriting whatever the flag held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that executeBindings uses to clear the flag,
            // so the answer is consistent with a pass that runs at the same moment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The row declares no variables, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write to the views and only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
