/*
 * Builds FragmentCodeBinding's fields from the inflated fragment_code tree. mapBindings fills a
 * fourteen-slot array using the id-to-slot table. The private constructor casts slots 1 to 13 into
 * the parent's alphabetical argument order, then tags the root and requests a first rebind. Slot 0
 * is not read here, and since there are no variables the rebind only clears the dirty flag.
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
 * Maps the views of fragment_code; there are no variables.
 */
public class FragmentCodeBindingImpl extends FragmentCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, starting at 1: codeList is 1, the three LinearLayouts are 2
        // to 4, add_code is 5, the text and line pairs are 6 to 11, ptrLayout is 12 and nullLayout
        // is 13.
        sViewsWithIds.put(R.id.codeList, 1);
        sViewsWithIds.put(R.id.all_layout, 2);
        sViewsWithIds.put(R.id.player_layout, 3);
        sViewsWithIds.put(R.id.agency_layout, 4);
        sViewsWithIds.put(R.id.add_code, 5);
        sViewsWithIds.put(R.id.allText, 6);
        sViewsWithIds.put(R.id.allLine, 7);
        sViewsWithIds.put(R.id.playerText, 8);
        sViewsWithIds.put(R.id.playerLine, 9);
        sViewsWithIds.put(R.id.agencyText, 10);
        sViewsWithIds.put(R.id.agencyLine, 11);
        sViewsWithIds.put(R.id.ptrLayout, 12);
        sViewsWithIds.put(R.id.nullLayout, 13);
    }

    public FragmentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table above, so agencyLine, the third argument, reads
        // bindings[11]. If an id or slot changes, it must be updated in both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it overwrites the all-ones starting
            // value.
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block means an invalidateAll from another thread
            // cannot be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
