/*
 * A concrete binding for `activity_phone1` that only locates views and has no data variables. The
 * constructor looks up the layout's views by id into a five-slot array, hands slots 1 to 4 to the
 * parent's fields and keeps slot 0 as the root layout. It then sets `mDirtyFlags`, and
 * `executeBindings` only clears those flags because there is nothing to write into the views.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.obs.applibrary.view.TitleBarView;
import com.example.obs.player.R;

public class ActivityPhone1BindingImpl extends ActivityPhone1Binding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers are slots in the bindings array and must match the casts in the private
    // constructor. For example, slot 2 becomes `imageView3` and slot 4 becomes `submit`.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.imageView3, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.submit, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPhone1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 means the root at slot 0 plus the four views registered by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPhone1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order (`imageView3`, `submit`, `textView`,
    // `title`) rather than slot order, which is why the indexes here are 2, 4, 3, 1.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TitleBarView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This marks a pending rebind even though nothing is bound, so `hasPendingBindings` stays true
    // until the first pass runs.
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
    // Returns true for any id without storing the value, so every call reports the variable as set
    // even though this layout declares none.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire binding pass. Afterwards `hasPendingBindings` returns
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
