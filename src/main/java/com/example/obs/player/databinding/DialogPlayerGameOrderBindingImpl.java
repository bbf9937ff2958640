/*
 * Ties the views of the dialog_player_game_order layout to the fields declared in
 * DialogPlayerGameOrderBinding. The public constructor has mapBindings walk the inflated tree into
 * a nine-slot array, with slot 0 for the root and slots 1 to 8 for the views whose ids
 * sViewsWithIds lists. The private constructor then casts each slot to the type the base
 * constructor expects. One dirty flag links invalidateAll, hasPendingBindings and executeBindings:
 * invalidating sets it and schedules a rebind, the rebind clears it, and no view is written.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of dialog_player_game_order; there are no variables and no observed fields.
 */
public class DialogPlayerGameOrderBindingImpl extends DialogPlayerGameOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index the private constructor reads; for example,
        // R.id.ll_scroll_radio_group at slot 3 becomes the MultiLineRadioGroup argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ll_scroll_radio_group, 3);
        sViewsWithIds.put(R.id.order_list, 4);
        sViewsWithIds.put(R.id.order_money, 5);
        sViewsWithIds.put(R.id.place_an_order, 6);
        sViewsWithIds.put(R.id.qishu, 7);
        sViewsWithIds.put(R.id.quantity, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPlayerGameOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight ids, so it must grow whenever an id is added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPlayerGameOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.example.obs.player.view.MultiLineRadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it narrows the flag
        // to 0x1 and schedules the first rebind.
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
            // Any nonzero value counts as pending, so this stays true from construction until the
            // first executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
