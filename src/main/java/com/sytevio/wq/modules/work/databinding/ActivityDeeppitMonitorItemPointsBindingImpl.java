/*
 * Binds the deep-pit monitor item-points screen. Its root is a LinearLayout holding three
 * ConstraintLayout containers, each wrapping one included layout, plus a toolbar include, a
 * swipe-refresh layout, an app bar and a recycler view. The static tables tell mapBindings where
 * each view and include lands in an 11-slot array. The private constructor hands those slots to
 * the parent, registers the four includes and calls invalidateAll to schedule the first pass.
 * mDirtyFlags, guarded by synchronized(this), is shared by invalidateAll, the onChange handlers,
 * hasPendingBindings and executeBindings; a pass clears it and only runs the includes' pending
 * bindings.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.wq.modules.work.BR;

public class ActivityDeeppitMonitorItemPointsBindingImpl extends ActivityDeeppitMonitorItemPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 the tagged containers, 4 to 7 the four includes and
        // 8 to 10 the views known only by id. The public constructor passes the same count to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each call gives the slot of the container holding the include, then the include's layout
        // name, its own slot and its layout resource. For example, the filter include inside
        // container slot 2 is stored at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {4},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sIncludes.setIncludes(1, 
            new String[] {"layout_deeppit_monitor_point_situation"},
            new int[] {5},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_deeppit_monitor_point_situation});
        sIncludes.setIncludes(2, 
            new String[] {"layout_deeppit_filter"},
            new int[] {6},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_deeppit_filter});
        sIncludes.setIncludes(3, 
            new String[] {"layout_deeppit_project_icon_explain"},
            new int[] {7},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_deeppit_project_icon_explain});
        // Maps views known only by their id to fixed slots; the swipe layout goes to slot 8, so
        // the constructor reads it as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 8);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 10);
    }
    /**
     * Holds the root and the three include containers; the constructor only uses them to clear
     * their tags and nothing reads them afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;

    /**
     * mapBindings walks the inflated tree under root and fills the 11-slot array that the private
     * constructor unpacks.
     */
    public ActivityDeeppitMonitorItemPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeeppitMonitorItemPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, matching ids 0 to 3 in
        // onFieldChange. Slots follow the parent's parameter order, not slot order, so slot 7
        // (icon explain) is passed before slot 6 (filter).
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[9]
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[4]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorPointSituationBinding) bindings[5]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding) bindings[7]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) bindings[6]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[10]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[8]
            );
        // Marks each include as contained in this binding, so its rebind requests are passed up to
        // this binding.
        setContainedBinding(this.commonToolbar);
        setContainedBinding(this.inMaster);
        setContainedBinding(this.inMasterExplain);
        setContainedBinding(this.inMasterFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate this view; the same is done for each container
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled. It also replaces
        // the all-ones value given to mDirtyFlags by its initializer, which runs after super()
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the table, the whole-binding bit. Assigning instead of OR-ing
                // clears any per-include bits, and each include is invalidated on its own below.
                mDirtyFlags = 0x10L;
        }
        commonToolbar.invalidateAll();
        inMaster.invalidateAll();
        inMasterFilter.invalidateAll();
        inMasterExplain.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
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
        if (inMaster.hasPendingBindings()) {
            return true;
        }
        if (inMasterFilter.hasPendingBindings()) {
            return true;
        }
        if (inMasterExplain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        inMaster.setLifecycleOwner(lifecycleOwner);
        inMasterFilter.setLifecycleOwner(lifecycleOwner);
        inMasterExplain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its include: 0 toolbar, 1 situation, 2 filter, 3 explain. Any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
            case 1 :
                return onChangeInMaster((com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorPointSituationBinding) object, fieldId);
            case 2 :
                return onChangeInMasterFilter((com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) object, fieldId);
            case 3 :
                return onChangeInMasterExplain((com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id returns false.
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
    private boolean onChangeInMaster(com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorPointSituationBinding InMaster, int fieldId) {
        // Same rule as the toolbar handler, using bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInMasterFilter(com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding InMasterFilter, int fieldId) {
        // Same rule, using bit 0x4.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInMasterExplain(com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding InMasterExplain, int fieldId) {
        // Same rule, using bit 0x8.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before any work, so a change reported while the
        // includes run sets a bit again and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views here take expressions, so the pass only runs each include's pending bindings in
        // turn.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(inMaster);
        executeBindingsOn(inMasterFilter);
        executeBindingsOn(inMasterExplain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): inMaster
        flag 2 (0x4L): inMasterFilter
        flag 3 (0x8L): inMasterExplain
        flag 4 (0x10L): null
    flag mapping end*/
}
