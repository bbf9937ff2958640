/*
 * Turns an inflated game_lottery_his_ssc_item tree into a binding: mapBindings fills a seven-slot
 * array from the static id table, and slots 1 to 6 go to the base class as periodTxt and num1 to
 * num5. mDirtyFlags holds one bit that invalidateAll sets and executeBindings clears under the
 * instance lock; setVariable and onFieldChange accept nothing, so a pass never changes a view.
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
 * Maps the views of game_lottery_his_ssc_item; there are no variables.
 */
public class GameLotteryHisSscItemBindingImpl extends GameLotteryHisSscItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so periodTxt is 1 and num1 to num5 run from 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.periodTxt, 1);
        sViewsWithIds.put(R.id.num1, 2);
        sViewsWithIds.put(R.id.num2, 3);
        sViewsWithIds.put(R.id.num3, 4);
        sViewsWithIds.put(R.id.num4, 5);
        sViewsWithIds.put(R.id.num5, 6);
    }

    public GameLotteryHisSscItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameLotteryHisSscItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 reaches num1 and slot 6 reaches num5 through the base parameter order; a
        // non-TextView under a mapped id makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Stores this binding on root so that lookups on that view return it.
        setRootTag(root);
        // Runs after tagging and leaves hasPendingBindings true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable or field has a flag of its own.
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
        synchronized (this) {
            // There is nothing to copy into views; the reset alone marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set right after super returns, then replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
