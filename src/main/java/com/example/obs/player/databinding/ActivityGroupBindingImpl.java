/*
 * Collects the fourteen views of activity_group by ID and passes them to ActivityGroupBinding,
 * keeping only the dirty flag the binding library polls. mapBindings fills a fifteen-slot array
 * from sViewsWithIds. The private constructor maps those slots onto the superclass's alphabetical
 * parameters, records the binding on the root and calls invalidateAll to schedule the first
 * rebind. That rebind, executeBindings, only zeroes the flag, because the binding has no variables
 * and observes no fields.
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
 * Maps the views of activity_group; there are no variables.
 */
public class ActivityGroupBindingImpl extends ActivityGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 14 in the order listed; slot 0 stays for the root, so the size
        // passed to mapBindings is 15.
        sViewsWithIds.put(R.id.explain, 1);
        sViewsWithIds.put(R.id.layout_statistical, 2);
        sViewsWithIds.put(R.id.layout_member, 3);
        sViewsWithIds.put(R.id.layout_statement, 4);
        sViewsWithIds.put(R.id.layout_invitation, 5);
        sViewsWithIds.put(R.id.statistical, 6);
        sViewsWithIds.put(R.id.member, 7);
        sViewsWithIds.put(R.id.statement, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.statisticalImage, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.memberImage, 12);
        sViewsWithIds.put(R.id.statementImage, 13);
        sViewsWithIds.put(R.id.invitationImage, 14);
    }

    public ActivityGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: code is the first parameter but comes from slot 9, and title, the
        // last parameter, comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[11]
            );
        // Ties this binding to the root view so that it can later be looked up from that view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is refused, since no variable is declared here.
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
            // The flag is read and reset under the same lock, so a concurrent invalidateAll cannot
            // be lost between the two steps.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
