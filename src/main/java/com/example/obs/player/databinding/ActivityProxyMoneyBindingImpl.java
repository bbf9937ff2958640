/*
 * Connects the views of activity_proxy_money to the fields of ActivityProxyMoneyBinding and tracks
 * one dirty flag. The constructor collects the views into an array with mapBindings, passes slots
 * 1 to 16 to the superclass, tags the root and calls invalidateAll, which sets the flag and
 * schedules a rebind. executeBindings only clears that flag, so no view content is set here.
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
 * Maps the views of activity_proxy_money; there are no variables.
 */
public class ActivityProxyMoneyBindingImpl extends ActivityProxyMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; the largest slot, 16, is
        // why the array size passed below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.con2, 2);
        sViewsWithIds.put(R.id.con3, 3);
        sViewsWithIds.put(R.id.imageView22, 4);
        sViewsWithIds.put(R.id.t1, 5);
        sViewsWithIds.put(R.id.t2, 6);
        sViewsWithIds.put(R.id.t3, 7);
        sViewsWithIds.put(R.id.t4, 8);
        sViewsWithIds.put(R.id.t5, 9);
        sViewsWithIds.put(R.id.t52, 10);
        sViewsWithIds.put(R.id.t53, 11);
        sViewsWithIds.put(R.id.t6, 12);
        sViewsWithIds.put(R.id.t62, 13);
        sViewsWithIds.put(R.id.t63, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.view, 16);
    }

    public ActivityProxyMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17-slot array is read once by the private constructor; a new id in the layout needs
        // an entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityProxyMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, then slots 1 to 16 in the superclass parameter order; each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Stores this binding on the root so the root can later be resolved back to this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
