/*
 * Concrete binding for the locus layout. The static tables tell mapBindings how to fill an array
 * of 8 slots: slot 0 is the ConstraintLayout root, slot 1 the included toolbar, and slots 2 to 7
 * the views found by id. The private constructor hands those slots to the abstract base, registers
 * the toolbar as a contained binding and marks everything dirty. Dirty state lives in mDirtyFlags,
 * guarded by synchronized(this): invalidateAll sets bit 0x2, a whole-toolbar change sets bit 0x1,
 * and executeBindings clears both and rebinds the toolbar. The layout declares no variables, so
 * setVariable returns true without storing anything.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.utils.init.R;
import com.sytevio.wq.modules.work.BR;

public class ActivityLabourLocationDrawModelLocusBindingImpl extends ActivityLabourLocationDrawModelLocusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the number of slots passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes one layout, common_toolbar_new_pager, whose binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_new_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot; the constructor reads the slots back by number. For example,
        // startTimeTextView is read from bindings[2] and passed as the last base argument.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.startTimeTextView, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.divisionTextView, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.endTimeTextView, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.photoView, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.regionChoiceView, 6);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.locusBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLabourLocationDrawModelLocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 8-slot array from root using the tables above, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLabourLocationDrawModelLocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is the only observed field, and it has local id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (cn.dorbetec.zz.location.view.LabourLocationBluetoothDrawModelView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Marks the toolbar binding as contained in this one, so its pending changes are handled
        // together with this binding's.
        setContainedBinding(this.commonToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later lookup of the root view returns this same
        // object.
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings runs for every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation of this binding. The toolbar is invalidated on
                // the next line because its dirty flags are kept in its own binding.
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
        // Pending work in the toolbar also counts, so this returns true if either binding still
        // needs to run.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the toolbar binding as well, so both use the same owner.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; for any other id, false is returned and no flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1. Other field ids return false and leave the
        // flags unchanged.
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
            // Flags are cleared under the lock before any work starts, so changes that arrive
            // during execution set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
