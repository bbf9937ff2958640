/*
 * Binds a ModifyUserInfoViewModel to an inflated layout. The constructor collects the layout's
 * views into an array, `setViewModel` stores the model and sets a dirty bit, and `executeBindings`
 * later reads `hint` and `editHint` from the model into the views. The dirty bits in `mDirtyFlags`
 * are shared under the object's own lock: setters and `invalidateAll` set bits, `executeBindings`
 * takes and clears them, and `hasPendingBindings` reports whether any remain. Whether the hint
 * text is empty also decides if `textView13` is shown or gone.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityModifyUserInfoBindingImpl extends ActivityModifyUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is a slot in the bindings array. Slot 3 must match the TitleBarView cast in
        // the private constructor. Slots 0 to 2 are not listed in this table.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers slots 0 to 3: the root layout, `editText`, `textView13` and
        // the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.example.obs.applibrary.view.TitleBarView) bindings[3]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // `invalidateAll` runs last, after every view field is assigned, so the first binding pass
        // can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x2. `executeBindings` tests the mask 0x3, so this bit
                // refreshes every view just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (15 == variableId) {
            setViewModel((com.example.obs.player.ui.index.ModifyUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.obs.player.ui.index.ModifyUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, even when the new model is null.
            // `notifyPropertyChanged` and `requestRebind` then schedule a binding pass that pushes
            // the new values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false. The parent was given zero local fields and the model is read
        // through plain getters, so no field change can trigger a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while the views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        com.example.obs.player.ui.index.ModifyUserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelEditHint = null;
        boolean viewModelHintGetValueJavaLangStringNullExceptionBoolean = false;
        int viewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequence8 = 0;

        // The mask 0x3 covers both the model bit and the `invalidateAll` bit, so either one
        // refreshes all three view properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null. `TextUtils.isEmpty(null)` is true, so
                // `textView13` ends up hidden.
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.editHint
                    viewModelEditHint = viewModel.getEditHint();
                }


                // read TextUtils.isEmpty(viewModel.hint)
                viewModelHintGetValueJavaLangStringNullExceptionBoolean = android.text.TextUtils.isEmpty(viewModelHint);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHintGetValueJavaLangStringNullExceptionBoolean) {
                        // Bits 0x8 and 0x4 only record which branch of the empty test was taken.
                        // They live in the local copy and are never written back to `mDirtyFlags`.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(viewModel.hint) ? View.GONE : View.VISIBLE
                viewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequence8 = ((viewModelHintGetValueJavaLangStringNullExceptionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // `editText` only receives a hint and never text, so whatever the user typed is kept
            // across rebinds.
            this.editText.setHint(viewModelEditHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelHint);
            this.textView13.setVisibility(viewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequenceViewModelHintGetValueIsEmptyJavaLangCharSequence8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(viewModel.hint)
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.hint)
    flag mapping end*/
}
