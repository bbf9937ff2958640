/*
 * Builds a DialogIncomeTypeBinding from an inflated dialog_income_type root. mapBindings fills a
 * 17-slot array keyed by sViewsWithIds, and the private constructor casts slots 1 to 16 into the
 * superclass's TextView fields. Slot 0 is not kept in a field; the root is reached only through
 * what setRootTag records. The dirty flag only says whether a pass is pending, since no variable
 * or observed field is accepted.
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
 * Maps the views of dialog_income_type; there are no variables.
 */
public class DialogIncomeTypeBindingImpl extends DialogIncomeTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow registration order: the eight bt ids take 1 to 8, add01 to add06 take 9 to
        // 14, reset takes 15 and yes takes 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDy, 1);
        sViewsWithIds.put(R.id.btLw, 2);
        sViewsWithIds.put(R.id.btYj, 3);
        sViewsWithIds.put(R.id.btTx, 4);
        sViewsWithIds.put(R.id.btCz, 5);
        sViewsWithIds.put(R.id.btZd, 6);
        sViewsWithIds.put(R.id.btZj, 7);
        sViewsWithIds.put(R.id.btQt, 8);
        sViewsWithIds.put(R.id.add01, 9);
        sViewsWithIds.put(R.id.add02, 10);
        sViewsWithIds.put(R.id.add03, 11);
        sViewsWithIds.put(R.id.add04, 12);
        sViewsWithIds.put(R.id.add05, 13);
        sViewsWithIds.put(R.id.add06, 14);
        sViewsWithIds.put(R.id.reset, 15);
        sViewsWithIds.put(R.id.yes, 16);
    }

    public DialogIncomeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogIncomeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the superclass's field order: add01 to add06 from slots 9 to
        // 14 first, then btCz from slot 5, btDy from slot 1 and so on, and finally reset from 15
        // and yes from 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Records this binding on the root, then queues the first pass.
        setRootTag(root);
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
            // True for any nonzero flag, for example 0x1 right after invalidateAll.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock that invalidateAll writes with; nothing is then applied
            // to the views.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
