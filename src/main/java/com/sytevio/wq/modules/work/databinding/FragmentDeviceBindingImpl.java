/*
 * Builds the concrete binding for fragment_device. The static tables register an included
 * fragment_base_list layout in slot 1 under the root in slot 0, and the two text views in slots 2
 * and 3. mapBindings fills a four-slot array from these tables, and the private constructor hands
 * each slot to its field. With no variables or observed fields, rebinding only clears the dirty
 * flag and forwards the work to the included binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 (the root) contains one include whose binding lands in slot 1, using the
        // fragment_base_list layout from the utils module.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_base_list"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.fragment_base_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its array slot; the constructor reads tvTower from slot 2 and
        // tvLift from slot 3.
        sViewsWithIds.put(R.id.tv_tower, 2);
        sViewsWithIds.put(R.id.tv_lift, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sytevio.utils.init.databinding.FragmentBaseListBinding mboundView01;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor (tvLift, then tvTower), so slot 3
        // comes before slot 2. The zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (com.sytevio.utils.init.databinding.FragmentBaseListBinding) bindings[1];
        // Registers the included binding as a child, so this binding's lifecycle and rebinding
        // reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mean all dirty, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so both rebind on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flag is set or the included layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock before doing any work, so a change made during
            // execution sets it again.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included layout's pending bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
