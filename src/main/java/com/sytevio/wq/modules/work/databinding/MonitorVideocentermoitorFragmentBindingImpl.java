/*
 * Concrete binding for the fragment layout. It maps the inflated tree into an 18-slot array, fills
 * the parent's fields from it, and wires two nested bindings: an optional controller binding and
 * an included refresh_recyclerview_without_toolbar binding. The layout has no variables of its
 * own, so its rebind cycle keeps only a single dirty flag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to refreshBinding, which keeps the included
 * layout in step with this one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class MonitorVideocentermoitorFragmentBindingImpl extends MonitorVideocentermoitorFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds one include, and that include's binding lands in slot 4, built from the
        // layout id in the utils module's R. The 18 must match the slot count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {4},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // Id-to-slot entries for slots 5 to 17; slots 0 to 3 have no id entry here, and slot 4
        // comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.result_hint_text, 7);
        sViewsWithIds.put(R.id.imFullScreen, 8);
        sViewsWithIds.put(R.id.rlcamera, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.tv_info_area, 12);
        sViewsWithIds.put(R.id.tvDetails, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.tv_sort, 16);
        sViewsWithIds.put(R.id.fl_container, 17);
    }
    // views
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.MonitorVideocentermoitorFragmentControllerBinding controllerBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding refreshBinding;

    public MonitorVideocentermoitorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MonitorVideocentermoitorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer) bindings[5]
            );
        // The tag is cleared once the view is mapped, here and for contentLayout and rlView below.
        this.dlContainer.setTag(null);
        // The controller slot may be empty, leaving controllerBinding null. When it is present, it
        // is a plain view binding whose bind throws if any required child is missing.
        this.controllerBinding = bindings[3] != null ? com.sytevio.wq.modules.work.databinding.MonitorVideocentermoitorFragmentControllerBinding.bind((android.view.View) bindings[3]) : null;
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.refreshBinding = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[4];
        // Registers refreshBinding as a contained child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.refreshBinding);
        this.rlView.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll dereferences refreshBinding, which must already be
        // assigned; the call also replaces the all-bits-set initial value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so the included layout is also refreshed on the rebind
        // requested next.
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flag is
        // clear.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        refreshBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's bindings after clearing this flag, since this layout has no
        // expressions of its own.
        executeBindingsOn(refreshBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
