/*
 * Concrete binding for hydro_power_view_expand_list_filter. The public constructor maps the view
 * tree into a three-slot array. Slot 0, the root FrameLayout, becomes rootView; slots 1 and 2
 * become swipeLayout and recyclerview. With no variables or observed fields, mDirtyFlags only
 * records whether a rebind is pending.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class HydroPowerViewExpandListFilterBindingImpl extends HydroPowerViewExpandListFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices the private constructor reads, so swipeLayout is 1
    // and recyclerview is 2.
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
  }

  public HydroPowerViewExpandListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 covers slot 0, the root, plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HydroPowerViewExpandListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[1]
        );
    // rootView is the slot 0 root, so its own tag is cleared before setRootTag marks the root with
    // this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for a full rebind and is the only bit this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every variable id is reported as accepted.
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
      // Only clears the flag, because no binding expressions exist.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
