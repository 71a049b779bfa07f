/*
 * Concrete binding for the distributor-box layout. The static table maps each child view ID to a
 * slot, mapBindings fills an eleven-slot array from the inflated root, and the private constructor
 * hands the slots to the abstract parent's fields. No expressions or variables are bound, so the
 * rebind cycle only moves the dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class FragmentHydroPowerDistributorBoxBindingImpl extends FragmentHydroPowerDistributorBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, so child slots run from 1 to 10 and
        // mapBindings is asked for 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.viewBg, 2);
        sViewsWithIds.put(R.id.chooseCity, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.monitoringProjectProgressView, 5);
        sViewsWithIds.put(R.id.powerBoxProgressView, 6);
        sViewsWithIds.put(R.id.warningBoxProgressView, 7);
        sViewsWithIds.put(R.id.monitoringProjectTextView, 8);
        sViewsWithIds.put(R.id.powerBoxTextView, 9);
        sViewsWithIds.put(R.id.warningBoxTextView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHydroPowerDistributorBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHydroPowerDistributorBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. chooseCity comes
        // first but lives in slot 3, and mapView is second but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (cn.dorbetec.commonmodule.widge.PmsEditText) bindings[4]
            , (android.view.View) bindings[2]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so that a
        // later lookup of the binding for this view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            // The flag starts as all ones, and the constructor's invalidateAll replaces that with
            // 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
