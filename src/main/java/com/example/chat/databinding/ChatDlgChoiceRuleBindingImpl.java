/*
 * Concrete binding for the rule-choice dialog. Its constructor has mapBindings collect the root
 * and ten id'd views into an array, then passes them to the abstract ChatDlgChoiceRuleBinding. The
 * layout has no variables or expressions, so the dirty-flag methods only set and clear a flag and
 * never touch a view.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

public class ChatDlgChoiceRuleBindingImpl extends ChatDlgChoiceRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 go to the id'd views; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancel, 1);
        sViewsWithIds.put(R.id.bt_ok, 2);
        sViewsWithIds.put(R.id.ll_yxfy, 3);
        sViewsWithIds.put(R.id.img_yxfy, 4);
        sViewsWithIds.put(R.id.ll_djfy, 5);
        sViewsWithIds.put(R.id.img_djfy, 6);
        sViewsWithIds.put(R.id.img_lv, 7);
        sViewsWithIds.put(R.id.tv_lv, 8);
        sViewsWithIds.put(R.id.ll_qbjy, 9);
        sViewsWithIds.put(R.id.img_qbjy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatDlgChoiceRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatDlgChoiceRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field-name order, so the slots are passed out of
        // order. For example, R.id.img_djfy maps to slot 6, and bindings[6] is the third argument,
        // imgDjfy. Likewise ll_yxfy, in slot 3, becomes the second-to-last argument, llYxfy.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then records this binding on the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; the flag stays set until executeBindings
                // clears it.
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
            // Returns true for any id and stores nothing, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change notice triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
