/*
 * Fills the activity_member_details view fields from an inflated tree. The table numbers the ids
 * in an order that differs from the parent constructor's parameters, so the constructor picks each
 * slot by index rather than in sequence. Nothing is bound to data. invalidateAll marks a rebind as
 * pending, and executeBindings clears the mark.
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
 * Maps the views of activity_member_details; there are no variables.
 */
public class ActivityMemberDetailsBindingImpl extends ActivityMemberDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here do not follow the field order. recyclerView is slot 1, while bet, the
        // first constructor parameter, is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.ptrLayout, 2);
        sViewsWithIds.put(R.id.explain, 3);
        sViewsWithIds.put(R.id.textContext, 4);
        sViewsWithIds.put(R.id.userHeadImage, 5);
        sViewsWithIds.put(R.id.bet, 6);
        sViewsWithIds.put(R.id.rebates, 7);
        sViewsWithIds.put(R.id.textView52, 8);
        sViewsWithIds.put(R.id.textView51, 9);
        sViewsWithIds.put(R.id.iconLayout, 10);
    }

    public ActivityMemberDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 comes from the root slot plus the ten mapped ids, with 10 (iconLayout) as the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMemberDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to match the parameter order. For example, bet receives
        // bindings[6] because R.id.bet maps to 6, and userHeadImage, the last parameter, receives
        // bindings[5]. Reordering the table means updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // setRootTag records this binding on the root so later lookups on that view find this
        // instance. invalidateAll then requests the first rebind.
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
            // Any non-zero flag counts as pending, including the all-ones value set by the field
            // initializer.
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
        // The flag is cleared under the same lock that invalidateAll uses, so a rebind request
        // made after this point marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
