/*
 * Concrete binding for danger_work_approve_list. It maps a five-slot array and hands slots 2 to 4
 * to the parent as the search field, tab layout and pager. It keeps the root LinearLayout and an
 * optional toolbar binding from slot 1. No includes or variables are involved, so its whole
 * binding cycle is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class DangerWorkApproveListBindingImpl extends DangerWorkApproveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no include, so mapBindings only needs the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2, 3 and 4 here must line up with the casts in the private constructor.
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tablayout, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView01;

  // state
  private long mDirtyFlags = -1L;

  public DangerWorkApproveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 is the toolbar view, and 2 to 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DangerWorkApproveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (cn.dorbetec.commonmodule.widge.PmsEditText) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.sytevio.wq.modules.picture.HackyViewPager) bindings[4]
      );
    // The toolbar binding is created only when slot 1 was found, so mboundView01 can be null.
    this.mboundView01 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag on the root view once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after the root tag is set, so the first scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Unlike DangerPjTimeAxisBindingImpl, there is no contained binding to invalidate, and the
    // toolbar binding is not forwarded.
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
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view here depends on a variable.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
