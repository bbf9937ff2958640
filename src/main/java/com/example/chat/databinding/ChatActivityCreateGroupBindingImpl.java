/*
 * Concrete binding for the create-group screen, with no variables. The static table gives each id
 * a slot in the array that mapBindings fills, with the root LinearLayout in slot 0. The private
 * constructor casts those slots into the base class's fields. Binding has nothing to evaluate:
 * invalidateAll marks one dirty bit and executeBindings just clears it.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;

public class ChatActivityCreateGroupBindingImpl extends ChatActivityCreateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are positions in the bindings array; the constructor's indexes must
        // stay in step with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bt_finish, 2);
        sViewsWithIds.put(R.id.group_img, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.bt_game, 5);
        sViewsWithIds.put(R.id.bt_type, 6);
        sViewsWithIds.put(R.id.bt_rule, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatActivityCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 is one slot for the root plus one for each of the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatActivityCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btRule is the third constructor argument, but bt_rule maps to slot 7, so
        // bindings[7] is passed there, while btType takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.example.obs.applibrary.view.widgets.SettingItemView) bindings[5]
            , (com.example.obs.applibrary.view.widgets.SettingItemView) bindings[7]
            , (com.example.obs.applibrary.view.widgets.SettingItemView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones start value of mDirtyFlags with 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the time invalidateAll sets the flag until executeBindings
        // clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
