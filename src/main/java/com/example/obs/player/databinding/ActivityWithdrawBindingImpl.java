/*
 * Builds ActivityWithdrawBinding from an inflated activity_withdraw tree. sViewsWithIds gives each
 * of the fourteen views with an id an index from 1 to 14. mapBindings fills a fifteen-slot array,
 * and the private constructor casts each slot into the matching base constructor parameter. With
 * no variables and no observed fields, the binding pass does nothing except clear mDirtyFlags
 * under the lock.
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
 * Maps the views of activity_withdraw; there are no variables.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the bindings[...] reads in the private constructor; renumbering
        // one side without the other hands a view to the wrong field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.textView13, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.tvTx, 4);
        sViewsWithIds.put(R.id.addBankTxt, 5);
        sViewsWithIds.put(R.id.selectBankIco, 6);
        sViewsWithIds.put(R.id.bankImg, 7);
        sViewsWithIds.put(R.id.bankName, 8);
        sViewsWithIds.put(R.id.bankNum, 9);
        sViewsWithIds.put(R.id.txClick, 10);
        sViewsWithIds.put(R.id.bank, 11);
        sViewsWithIds.put(R.id.withdrawBt, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.payPassword, 14);
    }

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the root, which this class does not keep, and indices 1 to 14
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor's parameters, so the indices jump:
        // bindings[13] (amount) goes second and bindings[1] (title) tenth. A wrong index shows up
        // as a ClassCastException only when the view types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        setRootTag(root);
        // Sets the single dirty bit and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag inside the lock so the result agrees with a concurrent invalidateAll
            // or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, since the layout declares none.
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
            // The snapshot is taken and the flag reset under the lock; with no expressions,
            // nothing else reads dirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at construction, so a pass counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
