/*
 * Builds the concrete binding for dialog_lhc_method_select by finding its nine id'd RadioButtons
 * in an inflated tree and passing them to the abstract superclass in order. sViewsWithIds maps
 * each id to a slot in the array that mapBindings fills, so ll_scroll_01 arrives as bindings[1]
 * and ll_scroll_09 as bindings[9]. A one-bit dirty flag is raised on construction and on every
 * invalidateAll call. executeBindings only clears that flag, since the layout declares no
 * variables to write.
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
 * Maps the views of dialog_lhc_method_select; there are no variables.
 */
public class DialogLhcMethodSelectBindingImpl extends DialogLhcMethodSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.ll_scroll_01, 1);
        sViewsWithIds.put(R.id.ll_scroll_02, 2);
        sViewsWithIds.put(R.id.ll_scroll_03, 3);
        sViewsWithIds.put(R.id.ll_scroll_04, 4);
        sViewsWithIds.put(R.id.ll_scroll_05, 5);
        sViewsWithIds.put(R.id.ll_scroll_06, 6);
        sViewsWithIds.put(R.id.ll_scroll_07, 7);
        sViewsWithIds.put(R.id.ll_scroll_08, 8);
        sViewsWithIds.put(R.id.ll_scroll_09, 9);
    }

    public DialogLhcMethodSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine ids plus the root slot, and every slot number in sViewsWithIds must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogLhcMethodSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            );
        setRootTag(root);
        // Called last, so all fields are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returning false reports that no variable id is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; only the pending state is reset, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
