/*
 * Fills the DepositFragmentBinding fields from a deposit_fragment view tree. The public
 * constructor has mapBindings walk the root into a 20-slot array, using sViewsWithIds to put each
 * view with an id at a fixed index. It then passes the slots to the superclass in that class's
 * parameter order. Rebinding is driven by mDirtyFlags under the instance lock: invalidateAll marks
 * the flags and requests a rebind, and executeBindings clears them and rebinds the stub's inner
 * layout if it exists. Neither setVariable nor onFieldChange touches the flags.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

public class DepositFragmentBindingImpl extends DepositFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // slots 1 to 19 plus the root make up the 20 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.textView01, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.textView02, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.relative_layout, 6);
        sViewsWithIds.put(R.id.image01, 7);
        sViewsWithIds.put(R.id.textView03, 8);
        sViewsWithIds.put(R.id.textView04, 9);
        sViewsWithIds.put(R.id.textView05, 10);
        sViewsWithIds.put(R.id.textView06, 11);
        sViewsWithIds.put(R.id.textView07, 12);
        sViewsWithIds.put(R.id.textView08, 13);
        sViewsWithIds.put(R.id.textView09, 14);
        sViewsWithIds.put(R.id.recyclerView2, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.textView10_1, 17);
        sViewsWithIds.put(R.id.textView11, 18);
        sViewsWithIds.put(R.id.textView12, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DepositFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the highest index in sViewsWithIds; a smaller array
        // would have no slot for textView12 at index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DepositFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list. For example, R.id.editText is stored at
        // slot 3 and passed second, after con1 from slot 1. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the outer LinearLayout is cleared. setRootTag below then stores this binding
        // on root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        // Tells the stub proxy which binding it belongs to, so a layout it inflates later can be
        // bound as a child of this one.
        this.textView10.setContainingBinding(this);
        setRootTag(root);
        // Forces a first executeBindings pass even though no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the single invalidate
                // bit, which still keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so an invalidate that
            // arrives during the pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // the stub's inflated layout, if any, is bound along with this one
        if (textView10.getBinding() != null) {
            executeBindingsOn(textView10.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
