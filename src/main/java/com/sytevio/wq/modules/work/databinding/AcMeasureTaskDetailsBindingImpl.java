/*
 * Concrete binding for ac_measure_task_details: one call to mapBindings turns the view tree into a
 * 28-slot array, and the private constructor hands those slots to the parent in its parameter
 * order. Only the included toolbar is observed. The layout declares no variables, so binding work
 * is clearing dirty flags and running the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the toolbar, while the keyboard binding,
 * built separately, receives none of these calls.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.zz.measure.view.MeasureProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.init.R;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.BR;

public class AcMeasureTaskDetailsBindingImpl extends AcMeasureTaskDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 28 slots: 0 is the root, 3 the included toolbar, and 2 and 4 to 27 the id-matched views
    // below. Slot 1 has no id entry and holds the bottom frame. The toolbar layout id comes from
    // the imported utils R, while the view ids below are qualified with this module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {3},
            new int[] {R.layout.common_toolbar_new_pager});
    sViewsWithIds = new SparseIntArray();
    // The keyboard is mapped as a plain view in slot 2 rather than as an include, so the
    // constructor wraps it with the keyboard binding's own bind method.
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.keyboardLayout, 2);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.contentLayout, 4);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.appBarLayout, 5);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_time, 6);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_status, 7);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_status, 8);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_lineRuler, 9);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_lineRuler_number, 10);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_video, 11);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_video_number, 12);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_ruler, 13);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_ruler_number, 14);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line1, 15);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_rate, 16);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line2, 17);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.measure_progress_view, 18);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_progress, 19);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line3, 20);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_unit, 21);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_place, 22);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tabLayout, 23);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.viewPager, 24);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.ll_Bottom, 25);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_save, 26);
    sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_commit, 27);
  }

  public AcMeasureTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills the 28-entry array using sIncludes and
    // sViewsWithIds, which the private constructor then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private AcMeasureTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: the first argument, appBarLayout,
    // comes from slot 5, and llBody comes from slot 0. The keyboard argument is null when mapping
    // left slot 2 empty.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[5]
      , (FrameLayout) bindings[1]
      , (CommonToolbarNewPagerBinding) bindings[3]
      , (CoordinatorLayout) bindings[4]
      , (ImageView) bindings[9]
      , (ImageView) bindings[13]
      , (ImageView) bindings[7]
      , (ImageView) bindings[11]
      , (bindings[2] != null) ? DialogNumberKeyboardBinding.bind((View) bindings[2]) : null
      , (View) bindings[15]
      , (View) bindings[17]
      , (View) bindings[20]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[25]
      , (MeasureProgressView) bindings[18]
      , (TabLayout) bindings[23]
      , (TextView) bindings[27]
      , (TextView) bindings[10]
      , (TextView) bindings[22]
      , (TextView) bindings[19]
      , (TextView) bindings[16]
      , (TextView) bindings[14]
      , (TextView) bindings[26]
      , (TextView) bindings[8]
      , (TextView) bindings[6]
      , (TextView) bindings[21]
      , (TextView) bindings[12]
      , (ViewPager) bindings[24]
      );
    // Slots 1 and 0 carry layout tags used during mapping; they are cleared, and setRootTag then
    // stores this binding on the root.
    this.bottomLayout.setTag(null);
    // Marks the toolbar binding as contained in this one, so the library treats it as a child of
    // this binding.
    setContainedBinding(this.commonToolbar);
    this.llBody.setTag(null);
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
    // Pending work in the toolbar also counts as pending here.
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
    // Passes the owner down so the toolbar's observers follow the same lifecycle.
    commonToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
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
      // Clearing under the lock before binding means a change that arrives during the toolbar
      // rebind sets a fresh flag instead of being lost.
      mDirtyFlags = 0;
    }
    // The only binding work is running the toolbar's pending bindings.
    executeBindingsOn(commonToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonToolbar
  flag mapping end*/
}
