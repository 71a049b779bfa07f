/*
 * Concrete binding for rectify_add that resolves the layout's views into the fields of
 * RectifyAddBinding. A static table pairs view ids with slot indexes. The public constructor has
 * mapBindings walk the view tree once into a 22-slot array. The private constructor casts those
 * slots into the superclass fields, binds the included toolbar and schedules a first rebind. The
 * layout has no variables or observed fields, so the dirty-flag cycle (invalidateAll sets it,
 * executeBindings clears it) updates no view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class RectifyAddBindingImpl extends RectifyAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 2 because slot 0 (the root LinearLayout) and slot 1 (the included
        // toolbar) are filled by mapBindings without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_problem, 2);
        sViewsWithIds.put(R.id.tv_problem_title, 3);
        sViewsWithIds.put(R.id.tv_problem, 4);
        sViewsWithIds.put(R.id.cl_unit, 5);
        sViewsWithIds.put(R.id.tv_unit_title, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.cl_date, 8);
        sViewsWithIds.put(R.id.tv_date_title, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.cl_principal, 11);
        sViewsWithIds.put(R.id.tv_principal_title, 12);
        sViewsWithIds.put(R.id.tv_principal, 13);
        sViewsWithIds.put(R.id.cl_auditor, 14);
        sViewsWithIds.put(R.id.tv_auditor_title, 15);
        sViewsWithIds.put(R.id.tv_auditor, 16);
        sViewsWithIds.put(R.id.cl_reviewer, 17);
        sViewsWithIds.put(R.id.tv_reviewer_title, 18);
        sViewsWithIds.put(R.id.tv_reviewer, 19);
        sViewsWithIds.put(R.id.member_recycler_view, 20);
        sViewsWithIds.put(R.id.btn_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding commonToolbarBinding;

    public RectifyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count and must cover the highest index used, 21 for btn_sure. sIncludes
        // is null because no include is mapped through that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RectifyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false. Each argument index must agree with sViewsWithIds: btn_sure maps to 21, so
        // bindings[21] is passed as btnSure, and cl_auditor maps to 14, so bindings[14] is passed
        // as clAuditor.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // When slot 1 was not found, commonToolbarBinding stays null instead of failing.
        this.commonToolbarBinding = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to place the root in slot 0. setRootTag then stores this
        // binding on root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. Any nonzero value makes
                // hasPendingBindings report true.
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
        // The layout declares no variables, so every id returns true and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
