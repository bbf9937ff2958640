/*
 * Ties the activity_h5_game layout to typed view fields. A static table gives each of eleven view
 * ids a slot, the public constructor collects the inflated views into a twelve-slot array, and the
 * private constructor hands each slot, cast to its widget type, to the superclass. Slot 0 holds
 * the root FrameLayout. Nothing is bound to data, so the dirty flag only tracks whether a rebind
 * pass is still pending.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Only maps views of activity_h5_game; there are no variables and no observed fields.
 */
public class ActivityH5GameBindingImpl extends ActivityH5GameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills with the view of that id. Slot 0 belongs
        // to the root, so ids start at 1, and the highest slot (11) must stay below the array size
        // given in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_back1, 2);
        sViewsWithIds.put(R.id.btn_change, 3);
        sViewsWithIds.put(R.id.btn_change1, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.btn_refresh1, 6);
        sViewsWithIds.put(R.id.btn_switch, 7);
        sViewsWithIds.put(R.id.btn_switch2, 8);
        sViewsWithIds.put(R.id.ll_menu, 9);
        sViewsWithIds.put(R.id.ll_menu1, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityH5GameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root slot plus the eleven mapped ids. An id added to the table
        // without raising this number would get a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityH5GameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. A cast throws ClassCastException if the layout changes the widget type
        // behind that id, for example if btn_switch stops being an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag records this binding on the root
        // view so that later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so invalidateAll from one thread
        // and executeBindings on another see the same value.
        synchronized(this) {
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
        return false;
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
