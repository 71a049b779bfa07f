/*
 * Concrete binding for danger_pj_record: it maps the inflated tree into a four-slot array, hands
 * the DropDownMenu and filter LinearLayout to the parent class, and wraps an included
 * refresh_recyclerview_without_toolbar layout as a child binding. No variables are bound, so the
 * dirty flag only records whether a rebind pass is pending. Invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to the included child binding so the two stay
 * in step.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baiiu.filter.DropDownMenu;
import com.sytevio.utils.init.R;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding;

public class DangerPjRecordBindingImpl extends DangerPjRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: slot 0 is the root FrameLayout, slot 1 the LinearLayout
        // that contains the include, slot 2 the included binding and slot 3 the DropDownMenu. The
        // include entry records that the view at slot 1 holds one include whose binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {2},
            new int[] {R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The menu id comes from this module's R, while the included layout id comes from the
        // imported com.sytevio.utils.init.R.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.dropDownMenu, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RefreshRecyclerviewWithoutToolbarBinding mboundView1;

    public DangerPjRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 4, which the private constructor then
        // casts slot by slot; a slot whose type disagrees with the layout fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DangerPjRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DropDownMenu) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag that marked this view for lookup, now that the binding holds a direct
        // reference.
        this.mFilterContentView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RefreshRecyclerviewWithoutToolbarBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Starts dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated in the same call so its state is rebuilt on the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here, since executeBindings
        // drives it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable never changes the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a change never marks this
        // binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so an invalidate that arrives
            // during the pass sets them again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to bit 0; zero
     * means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
