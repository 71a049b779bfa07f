/*
 * Concrete binding for the rebar detection layout, with a FrameLayout root and an optional toolbar
 * binding. At class load, a static table maps twenty-four view IDs to slots in a 26-entry array.
 * The public constructor has mapBindings fill that array from the root, and the private
 * constructor passes slots 2 to 25 to the parent and keeps slots 0 and 1 itself. The layout
 * declares no variables or observable fields. Binding state is a single dirty-flag word:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero, with each access done under the instance lock.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityRebarDetectionBindingImpl extends ActivityRebarDetectionBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings in this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its index in the bindings array. Index 0 is the root and
        // index 1 is the toolbar, so the mapped views start at 2.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID tv_count_common lands in bindings[2], which the private
        // constructor passes on as tvCountCommon.
        sViewsWithIds.put(R.id.tv_count_common, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.et_count, 4);
        sViewsWithIds.put(R.id.tv_color_common, 5);
        sViewsWithIds.put(R.id.iv_red, 6);
        sViewsWithIds.put(R.id.iv_yellow, 7);
        sViewsWithIds.put(R.id.iv_green, 8);
        sViewsWithIds.put(R.id.iv_blue, 9);
        sViewsWithIds.put(R.id.fl_image_container, 10);
        sViewsWithIds.put(R.id.show_image, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.ll_rebar, 14);
        sViewsWithIds.put(R.id.tv_spec, 15);
        sViewsWithIds.put(R.id.tv_level, 16);
        sViewsWithIds.put(R.id.et_rebarlength, 17);
        sViewsWithIds.put(R.id.et_rebarweight, 18);
        sViewsWithIds.put(R.id.ll_wood, 19);
        sViewsWithIds.put(R.id.et_sidelength, 20);
        sViewsWithIds.put(R.id.et_volume, 21);
        sViewsWithIds.put(R.id.ll_pipe, 22);
        sViewsWithIds.put(R.id.et_pipelenth, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
        sViewsWithIds.put(R.id.btn_delete, 25);
    }
    // views
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    /**
     * The root FrameLayout taken from bindings[0]. It is kept separately from the parent's fields.
     */
    private final android.widget.FrameLayout mboundView01;

    public ActivityRebarDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one more than the highest index (25) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRebarDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count. The casts are listed in the parent constructor's
        // parameter order, not in index order. For example, btnDelete is first but comes from
        // bindings[25].
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[25]
            , (com.allen.library.SuperButton) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (cn.dorbetec.zz.rebar.ui.RebarPictureView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.dorbetec.commonmodule.widge.TextViewRow) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (cn.dorbetec.commonmodule.widge.TextViewRow) bindings[16]
            , (cn.dorbetec.commonmodule.widge.TextViewRow) bindings[15]
            , (cn.dorbetec.commonmodule.widge.TextViewRow) bindings[13]
            );
        // the included toolbar layout is bound from its root view, if present
        Object toolbarView = bindings[1];
        this.mboundView0 = toolbarView != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) toolbarView) : null;
        // Slot 0 always holds the root, so this reference is the same FrameLayout passed as root.
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag stores this binding on the view.
        this.mboundView01.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks every binding as dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to 1 marks the one dirty bit this layout uses. The field
                // starts with all bits set, so it is non-zero even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means invalidateAll has run more recently than executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout declares no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to evaluate, this only clears the flags, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
