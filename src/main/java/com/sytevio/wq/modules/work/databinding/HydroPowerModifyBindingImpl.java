/*
 * Concrete binding for hydro_power_modify. The public constructor walks the view tree once through
 * mapBindings into a nine-slot array. The private constructor then hands slots 2 to 8 to the base
 * fields, keeps the root LinearLayout from slot 0, and wraps slot 1 as a CommonToolbarBinding when
 * it exists. No variables or observed fields are involved, so mDirtyFlags only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public class HydroPowerModifyBindingImpl extends HydroPowerModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are described to mapBindings.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.et_name goes to slot
    // 2, which the private constructor passes on as etName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.tv_area, 3);
    sViewsWithIds.put(R.id.tv_brand, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.tv_main, 6);
    sViewsWithIds.put(R.id.et_current, 7);
    sViewsWithIds.put(R.id.et_voltage, 8);
  }
  // views
  @Nullable
  private final CommonToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;

  public HydroPowerModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 covers slots 0 to 8, matching the highest slot index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HydroPowerModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[5]
        , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[7]
        , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[2]
        , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[8]
        , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[3]
        , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[4]
        , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[6]
        );
    // When slot 1 is null, mboundView0 stays null rather than failing the whole binding.
    this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (LinearLayout) bindings[0];
    // The root's own tag is cleared first, then setRootTag marks the root with this binding.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for a full rebind, and it is the only bit this class ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means bindings are still pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every variable id and value is reported as accepted.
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
      // Only resets the flag, under the same lock invalidateAll uses; there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
