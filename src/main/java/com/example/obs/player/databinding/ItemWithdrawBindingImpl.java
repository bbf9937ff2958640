/*
 * Fills the name and slogan texts of item_withdraw from a WithdrawTypeBean. Two dirty bits drive
 * it: setData sets 0x1 and invalidateAll sets 0x2, and either one makes executeBindings read mData
 * and write both texts. setVariable routes the BR.data id to setData, and each change requests a
 * rebind that later runs executeBindings, which takes and clears the bits under the object's lock
 * before touching any view.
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
 * Maps the views of item_withdraw; puts the variables on the views that show them.
 */
public class ItemWithdrawBindingImpl extends ItemWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout is found by id; the two TextViews fill slots 1 and 2 by another
        // route, their binding tags.
        sViewsWithIds.put(R.id.item, 3);
    }

    public ItemWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the TextViews at 1 and 2, and the LinearLayout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The TextViews were matched by their tags during mapBindings; clearing those tags once
        // the views are held leaves them free.
        this.tvName.setTag(null);
        this.tvSlogan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "refresh everything" bit, distinct from the 0x1 that setData uses.
            mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // A value that is not a WithdrawTypeBean throws ClassCastException at this cast
            // instead of being ignored.
            setData((com.example.obs.player.bean.WithdrawTypeBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.example.obs.player.bean.WithdrawTypeBean data) {
        // The field is set before the flag, so the rebind that follows reads the new bean.
        this.mData = data;
        synchronized (this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when
            // data arrives before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setData that comes in while views are
            // being updated sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after setData the flags are 0x1, after invalidateAll they are
        // 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either path writes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.obs.player.bean.WithdrawTypeBean data = mData;
            if (data != null) {
                this.tvName.setText(data.getCurrencyAbbr());
                this.tvSlogan.setText(data.getSlogan());
            } else {
                // With no bean both texts are set to null, which empties them instead of leaving
                // the previous item's values.
                this.tvName.setText(null);
                this.tvSlogan.setText(null);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
