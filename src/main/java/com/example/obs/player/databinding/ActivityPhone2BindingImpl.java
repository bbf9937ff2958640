/*
 * A concrete binding for `activity_phone2` that only locates views and has no data variables. The
 * constructor looks up views by id into a five-slot array, passes slots 1 to 4 to the parent's
 * fields and keeps slot 0 as the root layout. `invalidateAll` then sets `mDirtyFlags`, and
 * `executeBindings` just clears it because nothing is pushed into the views.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

public class ActivityPhone2BindingImpl extends ActivityPhone2Binding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is a slot in the bindings array and must match the casts in the private
    // constructor. For example, slot 2 is `editText` and slot 1 is `title_bar`.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.imageView20, 3);
    sViewsWithIds.put(R.id.submit, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPhone2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 means the root at slot 0 plus the four views registered by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPhone2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order (`editText`, `imageView20`, `submit`,
    // `titleBar`), giving the slot sequence 2, 3, 4, 1.
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TitleBarView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets a pending flag even though no data is bound, so `hasPendingBindings` stays true
    // until the first pass.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing, since this layout declares no variables to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire binding pass, after which `hasPendingBindings` returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
