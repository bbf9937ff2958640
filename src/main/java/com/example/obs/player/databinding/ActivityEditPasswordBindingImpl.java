/*
 * Builds the edit-password binding and sets the title text from the view model. The public
 * constructor has the library collect the four views into a slot array, and the private
 * constructor casts them into the base fields, tags the root and invalidates. Assigning the view
 * model, directly or through setVariable, sets a dirty bit and requests a rebind. executeBindings
 * then reads getEditType and chooses one of two strings. The title is recomputed only when
 * setViewModel or invalidateAll sets the flags, because onFieldChange always returns false.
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
 * Maps the views of activity_edit_password; puts the variables on the views that show them.
 */
public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the indices read back in the private constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.oldPassword, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.checkPassword, 4);
    }

    public ActivityEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, so slots 1 to 4 fit. Slot 0 is not filled from this
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base order. For example, checkPassword comes first and reads slot
        // 4, where checkPassword was placed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[1]
            );
        // Tags the root, then invalidateAll sets bit 0x2 so the first pass runs even with no view
        // model yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and bit 0x1 marks a new view model. The 0x3 mask in
            // executeBindings accepts either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a view model change or invalidate has not yet been applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. The cast requires an EditPasswordViewModel or null.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.index.my.EditPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.example.obs.player.ui.index.my.EditPasswordViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the scheduled pass sees it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock shared with setViewModel and
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so the null check and the call use the same object.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.obs.player.ui.index.my.EditPasswordViewModel viewModel = mViewModel;
            // When the model is null, the title keeps its current text.
            if (viewModel != null) {
                // The string is resolved through the root view's context. An edit type of 2 picks
                // modify_transaction_password, and any other value, such as 1, picks
                // change_login_password.
                this.title.setTitleText(getRoot().getContext().getString(viewModel.getEditType() == 2 ? com.example.obs.player.R.string.modify_transaction_password : com.example.obs.player.R.string.change_login_password));
            }
        }
    }

    /**
     * Starts with every bit set, covering both bits tested by the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
