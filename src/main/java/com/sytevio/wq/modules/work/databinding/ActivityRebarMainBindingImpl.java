/*
 * Concrete binding for activity_rebar_main that places the inflated views into numbered slots and
 * wires in an included refresh_recyclerview binding. The public constructor calls mapBindings with
 * six slots, and the private constructor casts those slots to their view types. The include is
 * then forwarded every invalidation, pending-binding check, lifecycle owner and execution pass.
 * The layout declares no variables, so the single dirty bit only triggers a pass that clears it
 * and runs the included binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.utils.init.R;

public class ActivityRebarMainBindingImpl extends ActivityRebarMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the slot count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0 and is stored in slot 1. Its layout comes from
        // com.sytevio.utils.init, whose R is the one imported here.
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.refresh_recyclerview});
        // These ids map to slots 2 to 5, which the private constructor reads back by the same
        // indices, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.cl_empty_view, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.empty, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.btn_take_photo, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.btn_pick_photo, 5);
    }
    // views
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivityRebarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRebarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 5 is the
        // pick button, 4 the take button, 2 the empty container and 3 the image.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[5]
            , (com.allen.library.SuperButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding) bindings[1];
        // Registers the included binding as a child of this one before any pass runs.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that bind can find an existing binding for the
        // same view later.
        setRootTag(root);
        // Replaces the initial -1L dirty value with a single bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because no variables or observed fields exist.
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
        // A pass is still pending if only the included binding is dirty, even when this binding's
        // own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidateAll that
            // arrives during the child pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
