/*
 * Builds the recharge5_fragment binding by walking the view tree once. The static table gives each
 * view id a slot, and mapBindings fills a 24-entry array. The private constructor casts each slot
 * and passes it to the parent in the parent's parameter order. The stub at slot 10 is wrapped in a
 * ViewStubProxy and linked back to this binding, and executeBindings forwards pending work to the
 * stub's inner binding once that exists. No variables or observed fields are held, so the dirty
 * flag only marks a rebind as due.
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
 * Maps the views of recharge5_fragment; there are no variables.
 */
public class Recharge5FragmentBindingImpl extends Recharge5FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 23 in table order, and slot 0 is kept for the root, giving the 24
        // entries requested below.
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.textView02, 2);
        sViewsWithIds.put(R.id.textView22, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.tipsFlag, 6);
        sViewsWithIds.put(R.id.relative_layout, 7);
        sViewsWithIds.put(R.id.textView03, 8);
        sViewsWithIds.put(R.id.textView10_1, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.qrCode, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
        sViewsWithIds.put(R.id.exchangeRateTextView, 14);
        sViewsWithIds.put(R.id.textView07, 15);
        sViewsWithIds.put(R.id.textView08, 16);
        sViewsWithIds.put(R.id.btnCopy, 17);
        sViewsWithIds.put(R.id.btn_change, 18);
        sViewsWithIds.put(R.id.textView01, 19);
        sViewsWithIds.put(R.id.editText, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.textView04, 22);
        sViewsWithIds.put(R.id.exchangeRateCurrency, 23);
    }

    public Recharge5FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private Recharge5FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table, not the parameter list. For example, btnChange is first in the
        // list but reads slot 18, the slot given to R.id.btn_change. A mismatch here would throw
        // ClassCastException or hand the parent the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the proxy to this binding. A layout later inflated from the stub then gets its
        // binding created with this binding's component, and executeBindings below can reach it.
        this.textView10.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the object's lock. requestRebind is called after the lock
            // is released and schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, and it stays null if the inflated layout
        // has no binding. Otherwise that binding's pending work runs now, together with this one.
        if (textView10.getBinding() != null) {
            executeBindingsOn(textView10.getBinding());
        }
    }

    /**
     * All bits are set at first. The constructor's invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
