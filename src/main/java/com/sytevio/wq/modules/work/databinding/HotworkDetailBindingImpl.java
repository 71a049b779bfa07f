/*
 * Binds the hotwork detail layout to a data binding object that has no variables of its own. Two
 * static tables give each included or identified view a fixed slot in a 17-entry array.
 * mapBindings fills that array from the view tree, and the private constructor hands the slots to
 * the parent class and keeps the root and inner containers. One dirty-flag word tracks whether a
 * rebind is pending. Invalidation, lifecycle owner changes and rebinds are passed on to the
 * included refresh-list binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding;

public class HotworkDetailBindingImpl extends HotworkDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are laid out as follows: 0 is the root, 1 is the inner container, 2 is read
        // as the toolbar view, 3 is the refresh-list include, and 4 to 16 are the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 hosts one included layout, and mapBindings places that layout's
        // binding in slot 3 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {3},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // Each id maps its view to a fixed slot, and the constructor reads these same slot
        // numbers, so the table and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_photo, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_name, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_date, 6);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.btn_status, 7);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_task_detail, 8);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_task_progress, 9);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_task_check, 10);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line_task_detail, 11);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line_task_progress, 12);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.line_task_check, 13);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.cl_bottom, 14);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_refunse, 15);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_sure, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    
	/**
	 * Stays null when slot 2 holds no view; otherwise it is bound fresh from that view.
	 */
	private final CommonToolbarBinding toolbarBinding;
	/**
	 * The nested list binding, which receives this binding's invalidation, lifecycle owner and
	 * rebind pass.
	 */
	private final RefreshRecyclerviewWithoutToolbarBinding refreshBinding;

    /**
     * Walks the view tree once to fill the 17-slot array, then hands the array to the private
     * constructor.
     */
    public HotworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HotworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, since nothing observable is watched.
        // The other arguments are slots cast to the view types the parent constructor takes, in
        // its parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.toolbarBinding = bindings[2] != null ? CommonToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the view once it has been mapped into a slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshBinding = (RefreshRecyclerviewWithoutToolbarBinding) bindings[3];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.refreshBinding);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // The field initializer has already set every flag bit; this call narrows the flags to 0x1
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only touched under this object's lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included list is invalidated as well, so a full refresh also covers the nested
        // layout.
        this.refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending here, even when this binding's own
        // flags are clear.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.refreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before binding, so an invalidation that arrives during the pass
        // survives for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only remaining work is running the included list's pending bindings.
        executeBindingsOn(refreshBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
