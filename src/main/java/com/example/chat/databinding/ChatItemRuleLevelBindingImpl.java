/*
 * Concrete binding for the rule-level item. A static table maps three view ids to slots 1 to 3,
 * and the public constructor uses mapBindings to resolve them from the root into a four-slot
 * array, with slot 0 holding the root FrameLayout. The layout declares no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending, and executeBindings just
 * clears them.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

public class ChatItemRuleLevelBindingImpl extends ChatItemRuleLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 is the select image, 2
        // the level image, 3 the name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_img, 1);
        sViewsWithIds.put(R.id.img_lv, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatItemRuleLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemRuleLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root once it has been resolved; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit is enough because no variables exist. The field starts as all ones, so
            // hasPendingBindings already reports true before this runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; resetting the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
