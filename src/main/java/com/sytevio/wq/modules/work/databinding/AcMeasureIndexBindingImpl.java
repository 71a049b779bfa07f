/*
 * Concrete binding for ac_measure_index: it maps the view tree into numbered slots, passes them to
 * the parent constructor and observes only the included toolbar binding. No layout variables
 * exist, so binding work is clearing dirty flags and running the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the toolbar, which keeps
 * the nested binding in step with this one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class AcMeasureIndexBindingImpl extends AcMeasureIndexBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 is the included toolbar, and 2 to 6 are the id-matched views
    // below; mapBindings fills the array by these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"construction_toolbar_deep_blue"},
            new int[] {1},
            new int[] {R.layout.construction_toolbar_deep_blue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.bottom_tab_layout, 3);
    sViewsWithIds.put(R.id.measureMainBtn, 4);
    sViewsWithIds.put(R.id.measureCreateBtn, 5);
    sViewsWithIds.put(R.id.measureSettingBtn, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public AcMeasureIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AcMeasureIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, and field 0 is the toolbar, as in onFieldChange.
    // Each argument comes from a slot, for example bindings[3] is the bottom tab layout.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.sytevio.wq.modules.work.databinding.ConstructionToolbarDeepBlueBinding) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (com.sytevio.utils.view.CustomViewPager) bindings[2]
      );
    setContainedBinding(this.commonToolbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag used during mapping; setRootTag then stores this binding on the root
    // so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a bit outside the toolbar's 0x1 flag, so hasPendingBindings stays true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    commonToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonToolbar((com.sytevio.wq.modules.work.databinding.ConstructionToolbarDeepBlueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonToolbar(com.sytevio.wq.modules.work.databinding.ConstructionToolbarDeepBlueBinding CommonToolbar, int fieldId) {
    // Only BR._all marks the toolbar flag; a change to a single named field returns false and
    // leaves this binding clean.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before binding, so a change that arrives during the
      // toolbar rebind sets a fresh flag instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonToolbar
  flag mapping end*/
}
