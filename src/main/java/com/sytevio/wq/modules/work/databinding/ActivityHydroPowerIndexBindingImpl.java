/*
 * Concrete binding for the hydro power index layout, built from a five-slot array that mapBindings
 * fills. Slot 0 holds the root LinearLayout, slot 1 the included common_toolbar_new_pager binding,
 * and slots 2 to 4 the view pager, the divider line and the tab layout. The toolbar is the one
 * observed local field (id 0): this class forwards invalidation, pending checks, the lifecycle
 * owner and binding execution to it, and sets dirty bit 0x1 when it reports a whole-object change.
 * With no expressions of its own, executeBindings only clears the flags and executes the toolbar.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class ActivityHydroPowerIndexBindingImpl extends ActivityHydroPowerIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is listed under the root at index 0 and goes into slot 1, which is why the
        // numbering in sViewsWithIds starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.horizontalLine, 3);
        sViewsWithIds.put(R.id.hydro_power_tabLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHydroPowerIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHydroPowerIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (toolbar, line, tabs, pager) rather than slot
        // order, so slots 1, 3, 4 and 2 are passed in that sequence.
        super(bindingComponent, root, 1
            , (CommonToolbarNewPagerBinding) bindings[1]
            , (View) bindings[3]
            , (TabLayout) bindings[4]
            , (CustomViewPager) bindings[2]
            );
        // Without this registration, changes inside the toolbar would never reach onFieldChange.
        setContainedBinding(this.commonToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones starting value is replaced by the
                // single full-rebind bit 0x2.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its observations follow the same lifecycle as
        // this binding.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(CommonToolbarNewPagerBinding commonToolbar, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared under the lock before the toolbar runs, so a change that
            // arrives meanwhile sets a flag that survives until the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
    flag mapping end*/
}
