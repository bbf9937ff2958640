/*
 * Finds the views of activity_event_notice by id and hands them to the abstract binding; there is
 * nothing to bind afterwards. Construction takes two steps. The public constructor calls
 * mapBindings with the static id table to collect the views into a five-slot array. The private
 * constructor then casts each slot to its field type, tags the root and requests one binding pass.
 * The single dirty flag is the only mutable state: invalidateAll raises it and executeBindings
 * clears it, so hasPendingBindings stays true from construction until the first pass.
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
 * Maps the views of activity_event_notice; there are no variables.
 */
public class ActivityEventNoticeBindingImpl extends ActivityEventNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 4, so the array size given to mapBindings, 5, is one more than
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.eventList, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
    }

    public ActivityEventNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEventNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here must match sViewsWithIds: 1 is the title bar, 2 the refresh
        // layout, 3 the list and 4 the empty layout. A mismatch would throw ClassCastException or
        // hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (com.example.obs.applibrary.view.TitleBarView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags the root with this binding, so a later lookup on the root view finds this instance.
        setRootTag(root);
        // By this point the field initializer has set every flag bit. This call narrows the flags
        // to bit 0 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This lock pairs with the ones in hasPendingBindings and executeBindings, so threads
            // see the flag consistently.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding counts as dirty even before invalidateAll in the
     * constructor reduces the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
