/*
 * Concrete binding for power_box_modify that collects the inflated views into an array of 11 slots
 * and passes them to the superclass fields. The static table sViewsWithIds gives the slot for each
 * id-bearing view. Slot 0 is the root LinearLayout, and slot 1, when present, is bound as a
 * CommonToolbarBinding. The layout has no variables, so the binding logic only keeps the dirty
 * flag consistent: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class PowerBoxModifyBindingImpl extends PowerBoxModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the array filled by mapBindings. Slots 0
        // and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_current, 6);
        sViewsWithIds.put(R.id.et_surplus_voltage, 7);
        sViewsWithIds.put(R.id.et_current_temp, 8);
        sViewsWithIds.put(R.id.et_current_device, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's call to
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView01;

    public PowerBoxModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10, and 10 is the highest index stored in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PowerBoxModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass parameters through the table above: btn_delete at 10 becomes
        // btnDelete and et_name at 2 becomes etName. The argument order differs from slot order,
        // so each index must match the table.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[10]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[5]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[6]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[9]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[8]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[2]
            , (cn.dorbetec.commonmodule.widge.EditTextRow) bindings[7]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[3]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[4]
            );
        // Slot 1 can be null, in which case no toolbar binding is kept.
        this.mboundView01 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so invalidateAll, hasPendingBindings
        // and executeBindings see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
