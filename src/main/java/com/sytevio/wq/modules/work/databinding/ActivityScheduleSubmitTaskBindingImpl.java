/*
 * Binds the submit-task layout. The toolbar include goes to slot 2, inside the root LinearLayout
 * at slot 0. The task form include goes to slot 3, inside the content ConstraintLayout at slot 1.
 * The scroll view goes to slot 4. Three dirty bits track changes: 0x1 for the toolbar, 0x2 for the
 * form and 0x4 for a full invalidation. The two includes are local fields 0 and 1, so an _all
 * change in either one sets its bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to both includes.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sytevio.wq.modules.work.BR;

public class ActivityScheduleSubmitTaskBindingImpl extends ActivityScheduleSubmitTaskBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Parent index 0 is the root LinearLayout, which holds the toolbar include that ends up at
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {2},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // Parent index 1 is the content ConstraintLayout, which holds the task form include that
        // ends up at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_schedule_submit_task"},
            new int[] {3},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_schedule_submit_task});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is the only view looked up by id alone; it goes to the last slot, 4.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.scrollView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleSubmitTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleSubmitTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sytevio.wq.modules.work.databinding.LayoutScheduleSubmitTaskBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // The base constructor has already set the public fields, so this.commonToolbar and
        // this.inMaster can be registered right away.
        setContainedBinding(this.commonToolbar);
        this.contentLayout.setTag(null);
        setContainedBinding(this.inMaster);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; each include is invalidated separately on the
                // next lines.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        inMaster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits come first, then the toolbar, then the form; any one of them
            // pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (inMaster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        inMaster.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so it requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
            case 1 :
                return onChangeInMaster((com.sytevio.wq.modules.work.databinding.LayoutScheduleSubmitTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only BR._all counts; any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, an _all change from the toolbar and then one from the form
                    // leaves the flags at 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMaster(com.sytevio.wq.modules.work.databinding.LayoutScheduleSubmitTaskBinding InMaster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once; the includes are then rebound in order without reading
            // which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
        executeBindingsOn(inMaster);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): inMaster
        flag 2 (0x4L): null
    flag mapping end*/
}
