/*
 * Keeps the four tab labels of index_activity in step with IndexViewModel.getIndex(): each label
 * is marked selected only while the LiveData's value equals that tab's number. setViewModel and a
 * change in the observed LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and re-registers the current
 * LiveData in local slot 0, so its next change comes back through onFieldChange. The remaining
 * views are only exposed as fields.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Binds index_activity to an IndexViewModel: each tab label is selected while viewModel.index is its tab (1, 2, 4, 5).
 */
public class IndexActivityBindingImpl extends IndexActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 5 to 14. Slots 1 to 4 are the tab labels, which mapBindings finds by
        // their binding tags rather than by id, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomGame, 5);
        sViewsWithIds.put(R.id.bottomHome, 6);
        sViewsWithIds.put(R.id.bottomLive, 7);
        sViewsWithIds.put(R.id.bottomMy, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.gameImg, 10);
        sViewsWithIds.put(R.id.homeImg, 11);
        sViewsWithIds.put(R.id.liveImg, 12);
        sViewsWithIds.put(R.id.loginBt, 13);
        sViewsWithIds.put(R.id.myImg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IndexActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, four tab labels and ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IndexActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that updateLiveDataRegistration(0,
        // ...) uses for viewModel.index.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once mapBindings has placed it in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks everything dirty, and it alone passes the 0x7 test in
                // executeBindings, so every label is recomputed.
                mDirtyFlags = 0x4L;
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
        // True only for BR.viewModel, and a value of any other type under that id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (com.example.obs.player.BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.index.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.obs.player.ui.index.IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the model as replaced, so the next rebind calls getIndex() on it and
            // observes its LiveData instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.viewModel hear of the new model at once, while the views update on the
        // scheduled rebind.
        notifyPropertyChanged(com.example.obs.player.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                // viewModel.index changed: the tab labels are rebound.
                if (fieldId == com.example.obs.player.BR._all) {
                    synchronized(this) {
                            // Setting bit 0 and returning true makes the library schedule the
                            // rebind.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.obs.player.ui.index.IndexViewModel viewModel = mViewModel;
        // Defaults of null and 0 mean a missing model or LiveData selects no label.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIndex = null;
        java.lang.Integer viewModelIndexGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue = 0;

        // 0x7 covers all three bits, so a new model, a changed value or invalidateAll each refresh
        // the labels.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                }
                // Called even with null so slot 0 always follows the current model's LiveData.
                // LiveData changes only arrive while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIndex);
                if (viewModelIndex != null) {
                    // read viewModel.index.getValue()
                    viewModelIndexGetValue = viewModelIndex.getValue();
                }
                // safeUnbox turns a null value into 0, which matches no tab.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // android:selected="@{viewModel.index == N}": the selected label takes the selected colour of index_tab_text.
            this.mboundView1.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue == 1);
            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue == 2);
            // Example: index 4 selects only mboundView3, and index 3 selects nothing because no
            // label is tied to 3.
            this.mboundView3.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue == 4);
            this.mboundView4.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexGetValue == 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.index
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
