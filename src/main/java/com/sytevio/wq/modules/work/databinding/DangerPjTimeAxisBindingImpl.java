/*
 * Concrete binding for danger_pj_time_axis. It maps the inflated view tree into a six-slot array,
 * passes the three text views up to the parent class and owns the included
 * refresh_recyclerview_without_toolbar binding in slot 2. It holds no variables. Its only state is
 * a dirty flag: invalidateAll sets it and executeBindings clears it, then flushes the include.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * include, so the two stay in step.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.R;

public class DangerPjTimeAxisBindingImpl extends DangerPjTimeAxisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root LinearLayout, 1 is a view bound as a toolbar, 2 is the include, and
    // 3 to 5 are the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include in slot 2 resolves against com.sytevio.utils.init.R, because that is the R
    // imported in this file. Only the ids below use the work module's R.
    sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {2},
            new int[] {R.layout.refresh_recyclerview_without_toolbar});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices the private constructor reads. tv_planName is 3
    // and tv_planDate is 4, which is why the super call passes bindings[4] before bindings[3].
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_planName, 3);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_planDate, 4);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_state, 5);
  }
  // views
  @Nullable
  private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView1;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView01;

  // state
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and fills the six-slot array. mDirtyFlags starts at -1, so every
   * bit reads dirty until this constructor's invalidateAll sets it to 1.
   */
  public DangerPjTimeAxisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DangerPjTimeAxisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, so onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (cn.dorbetec.commonmodule.widge.CornerTextView) bindings[5]
      );
    // Slot 1 may be empty. In that case the toolbar binding stays null, so any use of mboundView1
    // must check for null.
    this.mboundView1 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the marker tag from the root view once mapBindings has read it.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[2];
    // Registers the include as a child so that its rebinds run through this binding.
    setContainedBinding(this.mboundView01);
    // Tags the root view with this binding so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    // This call must come after every field is assigned, because invalidateAll dereferences
    // mboundView01.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the include as well makes a full rebind reach its views too.
    mboundView01.invalidateAll();
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, because only this binding's
    // executeBindings flushes it.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the include runs. An invalidate that arrives meanwhile
      // therefore marks this binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // There are no expressions of its own, so the only work is flushing the include.
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled and stores nothing, since no expression in this binding
    // reads a variable.
    return true;
  }
}
