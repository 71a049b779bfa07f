/*
 * Binds the patrol screen's layout to typed fields. The constructor walks the inflated view tree
 * once into a seven-slot array, hands those slots to the parent class, and keeps the root plus two
 * included bindings. The layout declares no variables or observed fields, so binding work is one
 * dirty flag plus forwarding to the included refresh-list binding. invalidateAll marks this
 * binding dirty and asks for a rebind; executeBindings later clears the flag and runs the included
 * binding's pending work.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityPatrolBindingImpl extends ActivityPatrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView01;
    @Nullable
    private final TimeSmartBinding mboundView1;

    static {
        // Seven slots: the root at 0, the content frame at 1, the id-mapped views at 2, 3 and 6,
        // and the included list binding at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains the include, and the mapping pass puts the include's binding
        // object into slot 5 rather than its root view.
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {5},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.ttView, 3);
        sViewsWithIds.put(R.id.take_photo, 6);
    }

    public ActivityPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold plain views, so they are wrapped with bind() and left null when
        // absent; the local field count of 0 means no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (bindings[2] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? PatrolHeaderBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the tag left on the view by the mapping pass.
        this.contentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 already holds a binding object, so it is cast directly; setContainedBinding then
        // makes this binding its parent.
        this.mboundView01 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        // Stays null when the mapping pass left slot 4 empty.
        this.mboundView1 = (bindings[4] != null) ? TimeSmartBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Replaces the all-ones start value of the flag with a single bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the included binding on the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flag is cleared.
        executeBindingsOn(mboundView01);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
