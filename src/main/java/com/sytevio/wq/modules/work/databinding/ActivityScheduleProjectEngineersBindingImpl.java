/*
 * Binds the engineers screen. It maps eight slots: two include bindings (a toolbar and the report
 * form), the root layout, a collapsing toolbar, and four id-bearing views. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then on
 * both include bindings. Only the report form is watched as a field, so only its whole-object
 * changes set a dirty bit here. No variables are stored.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class ActivityScheduleProjectEngineersBindingImpl extends ActivityScheduleProjectEngineersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The root (slot 0) holds the toolbar include at slot 2, and the
        // view at slot 1 holds the report form at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"construction_toolbar_deep_blue"},
            new int[] {2},
            new int[] { R.layout.construction_toolbar_deep_blue});
        sIncludes.setIncludes(1, 
            new String[] {"layout_schedule_company_report_form"},
            new int[] {3},
            new int[] { R.layout.layout_schedule_company_report_form});
        sViewsWithIds = new android.util.SparseIntArray();
        // The four ids fill slots 4 to 7, so the array is exactly eight entries long.
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ConstructionToolbarDeepBlueBinding mboundView01;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityScheduleProjectEngineersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleProjectEngineersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single watched field, inMaster, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (LayoutScheduleCompanyReportFormBinding) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Both includes are linked as contained bindings, so rebind requests from either one go
        // through this binding.
        setContainedBinding(this.inMaster);
        this.mboundView01 = (ConstructionToolbarDeepBlueBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The collapsing toolbar at slot 1 has no id, so it is kept privately; its tag is cleared
        // like the root's.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the whole-layout bit and drops any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated as well, because their flags are separate from this one's.
        mboundView01.invalidateAll();
        inMaster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this object is dirty. Otherwise it checks the toolbar first and then the
        // report form.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (inMaster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches both includes, so their observers follow this binding's
        // lifecycle.
        inMaster.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInMaster((LayoutScheduleCompanyReportFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMaster(LayoutScheduleCompanyReportFormBinding InMaster, int fieldId) {
        // Only BR._all sets bit 0x1. A change to a single field of the report form is ignored here
        // and returns false.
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
            // Clearing before running the includes means a change raised during their pass sets
            // the flags again.
            mDirtyFlags = 0;
        }
        // The toolbar is bound before the report form; each pass runs only if that include has
        // pending work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(inMaster);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMaster
        flag 1 (0x2L): null
    flag mapping end*/
}
