/*
 * Concrete binding for the special list layout. The static block tells mapBindings where views sit
 * in a six-slot array: an included refresh list layout at slot 3 inside the frame at slot 1, and
 * two views found by id at slots 4 and 5. The constructor unpacks those slots into its own fields
 * and the parent's, links the included binding, and marks everything dirty to schedule a first
 * rebind. With no variables or observed fields declared, the binding only tracks one dirty bit and
 * forwards invalidation, pending checks, lifecycle owner and execution to the include.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class AcMmSpecialListBindingImpl extends AcMmSpecialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the binding count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at slot 1 holds one include, tagged by that layout name. Its binding is stored
        // at slot 3 and inflated from the refresh layout in the shared utils module.
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {3},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // These two views carry no binding tag, so mapBindings locates them by id and stores them
        // at the slots given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropDownMenu, 4);
        sViewsWithIds.put(R.id.iv_special_start, 5);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView1;

    public AcMmSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcMmSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baiiu.filter.DropDownMenu) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag data binding used to find this view during mapping, so it does not remain
        // on the view.
        this.mFilterContentView.setTag(null);
        // Slot 2 may be empty after mapping. In that case no toolbar binding is made and
        // mboundView0 stays null.
        this.mboundView0 = bindings[2] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 3 already holds the include's binding object rather than a view, so it is cast to
        // that binding directly.
        this.mboundView1 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[3];
        // Links the include to this binding, which then drives its rebinds.
        setContainedBinding(mboundView1);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout declares no variables, and setting it
                // means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so both rebind together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flag is set or the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, since no variable exists to set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its lifecycle-aware bindings follow this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before work starts, so an invalidate arriving
            // during execution sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
