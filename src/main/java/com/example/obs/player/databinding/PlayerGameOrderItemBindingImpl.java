/*
 * Builds the order-row binding from an inflated view. The public constructor collects the views
 * into an array indexed by the slot numbers in sViewsWithIds, and the private constructor casts
 * each slot into the matching field of PlayerGameOrderItemBinding. Rebinding runs through
 * mDirtyFlags under the instance lock: invalidateAll sets the single flag and requests a rebind,
 * and executeBindings only clears it, since there is no variable or observed field to push into
 * the views.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of player_game_order_item; there are no variables and no observed fields.
 */
public class PlayerGameOrderItemBindingImpl extends PlayerGameOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beishu_tv, 1);
        sViewsWithIds.put(R.id.bet_tv, 2);
        sViewsWithIds.put(R.id.context, 3);
        sViewsWithIds.put(R.id.delete_code, 4);
        sViewsWithIds.put(R.id.edit_content, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlayerGameOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, the root at 0 plus the seven id slots. sIncludes is null because the
        // layout pulls in no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerGameOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root. setRootTag then records this binding on the root, so
        // that looking up the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use. The result is true from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variable id. Every call returns false, which tells the caller the variable
        // was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the local field count given to the superclass is zero
        // and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after a pending rebind. Nothing
        // is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
