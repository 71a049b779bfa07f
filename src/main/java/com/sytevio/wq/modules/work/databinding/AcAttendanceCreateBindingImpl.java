/*
 * Concrete binding for ac_attendance_create that maps the inflated view tree into a 25-slot array
 * and tracks one observable field, the included toolbar binding. Construction fills the slots,
 * hands them to the superclass, links the toolbar as a contained binding and then calls
 * invalidateAll, which marks this binding dirty and schedules a rebind. Change notices from the
 * toolbar arrive through onFieldChange, set a dirty bit and request a rebind. executeBindings then
 * clears the bits and runs the toolbar's pending bindings; no variables are declared, so that is
 * the only work done on a rebind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class AcAttendanceCreateBindingImpl extends AcAttendanceCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes common_toolbar_new_pager and puts that
        // include's binding in slot 1. The other id-bearing views take slots 2 to 24, which gives
        // 25 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manufacturer, 2);
        sViewsWithIds.put(R.id.manufacturer_btn, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.type_btn, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.name_edit, 7);
        sViewsWithIds.put(R.id.orientation, 8);
        sViewsWithIds.put(R.id.orientation_btn, 9);
        sViewsWithIds.put(R.id.entrance, 10);
        sViewsWithIds.put(R.id.enter_btn, 11);
        sViewsWithIds.put(R.id.exit, 12);
        sViewsWithIds.put(R.id.exit_btn, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.location_checkbox, 15);
        sViewsWithIds.put(R.id.scene_photo, 16);
        sViewsWithIds.put(R.id.scene_photo_checkbox, 17);
        sViewsWithIds.put(R.id.attendance_region, 18);
        sViewsWithIds.put(R.id.add_subtract_view, 19);
        sViewsWithIds.put(R.id.tvShareType, 20);
        sViewsWithIds.put(R.id.map_layout, 21);
        sViewsWithIds.put(R.id.marker, 22);
        sViewsWithIds.put(R.id.map_search_edit, 23);
        sViewsWithIds.put(R.id.location_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAttendanceCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AcAttendanceCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Its single index, 0, is commonToolbar, which matches the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.dorbetec.zz.attendance.view.AddSubtractView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.dorbetec.commonmodule.change.assist.MyMapView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout's marker tag
        // with this binding. This lets the binding be found again later from its root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar rebinds as part of this
        // binding's pass instead of on its own.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag and has no variable behind it. Invalidating the
                // toolbar as well keeps both bindings dirty together.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind. Any other field id from the toolbar is ignored.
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
            // The flags are cleared under the lock before the include runs. A change that arrives
            // during executeBindingsOn therefore sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
