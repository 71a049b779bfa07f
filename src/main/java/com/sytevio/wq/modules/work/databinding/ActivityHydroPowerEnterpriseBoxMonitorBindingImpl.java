/*
 * Concrete binding for the box monitor layout, which includes a common_toolbar_new_pager layout.
 * The static tables tell mapBindings to put the include in slot 1 and the FrameLayout in slot 2 of
 * a three-slot array, with the root LinearLayout in slot 0. The nested toolbar binding is
 * registered as local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. A whole-object change reported by the toolbar sets dirty bit
 * 0x1. The layout binds no expressions of its own, so executing only clears the flags and runs the
 * toolbar's pending bindings.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class ActivityHydroPowerEnterpriseBoxMonitorBindingImpl extends ActivityHydroPowerEnterpriseBoxMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 3 matches the binding array, and setIncludes(0, ...) places
        // an include directly under the root (index 0) that goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHydroPowerEnterpriseBoxMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHydroPowerEnterpriseBoxMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves field 0 for watching the included toolbar
        // binding.
        super(bindingComponent, root, 1
            , (CommonToolbarNewPagerBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Registers the toolbar so that its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.commonToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the toolbar flag 0x1 and marks a full rebind request
                // rather than a toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full invalidate also reaches its views.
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
        // Pending work inside the toolbar counts as pending here, because executeBindings runs it.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(CommonToolbarNewPagerBinding commonToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0x1; any other field id is ignored
            // and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
    flag mapping end*/
}
