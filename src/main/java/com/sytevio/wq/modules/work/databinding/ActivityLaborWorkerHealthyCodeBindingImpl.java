/*
 * Implements the healthy-code binding for a layout whose root LinearLayout includes a toolbar
 * layout and holds five views with ids. mapBindings fills a seven-slot array: slot 0 is the root,
 * slot 1 the included toolbar binding, and slots 2 to 6 the views listed in sViewsWithIds. The
 * constructor hands slots 2 to 6 to the base class. No variables or observed fields are handled,
 * so a rebind only clears the dirty flag and forwards to the toolbar binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.utils.init.R;

public class ActivityLaborWorkerHealthyCodeBindingImpl extends ActivityLaborWorkerHealthyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the size of the array that mapBindings returns. The include found in the root,
        // slot 0, is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_new_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot where mapBindings stores the view with that id. The
        // constructor reads them back, for example slot 4 for colorLayout.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.dateLayout, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.dateTextView, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.colorLayout, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.colorTextView, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.enclosureLayout, 6);
    }
    // views
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityLaborWorkerHealthyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLaborWorkerHealthyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which always returns false, so there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // The root's slot is kept as a separate LinearLayout reference.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once mapping is done. setRootTag then attaches this binding to
        // root, so the binding can be found again from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The dirty-flag field initializer has already run by this point, so this call replaces
        // its all-ones value with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Invalidation then cascades into the included
                // toolbar binding.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags being clear is not enough, because the included toolbar may still have work
        // pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. An invalidateAll that arrives
            // during the pass sets them again and requests another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
