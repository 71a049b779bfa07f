/*
 * Concrete binding for ac_mm_special_scan_output. The public constructor has mapBindings walk the
 * root and fill a six-slot array. The private constructor then casts slots 2 to 5 into the
 * base-class fields, keeps slot 0 as the root LinearLayout and wraps slot 1 as an optional toolbar
 * binding. No variables or observed fields are bound, so the single dirty bit only records whether
 * a rebind is pending.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class AcMmSpecialScanOutputBindingImpl extends AcMmSpecialScanOutputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view, and the casts in the
        // private constructor must agree with it; for example, tv_check goes to slot 5 and is cast
        // to ZSuperTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_machine_name, 3);
        sViewsWithIds.put(R.id.tv_machine_taizan, 4);
        sViewsWithIds.put(R.id.tv_check, 5);
    }
    @Nullable
    private final CommonToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public AcMmSpecialScanOutputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcMmSpecialScanOutputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZSuperTextView) bindings[5]
            , (TextView) bindings[3]
            , (ZSuperTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // the included toolbar layout may be absent
        Object toolbarView = bindings[1];
        // When slot 1 is null the field stays null, so any later use of mboundView0 has to check
        // for null first.
        this.mboundView0 = toolbarView != null ? CommonToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Storing this binding on the root lets a later bind of the same view return this
        // instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing the flag is the whole bind step, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
