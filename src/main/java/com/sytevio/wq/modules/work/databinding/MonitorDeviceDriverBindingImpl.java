/*
 * Concrete binding for monitor_device_driver that combines the layout's own views with a nested
 * binding for an included refresh_recyclerview_without_toolbar layout. mapBindings fills five
 * slots: the LinearLayout root in 0, an optional view in 1, the nested binding in 2, and the
 * search field and filter icon in 3 and 4. The nested binding is registered as a child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to it, so
 * the child rebinds whenever this binding does. This binding declares no variables of its own, so
 * its own dirty flag only marks whether a pass is due.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.utils.init.R;
import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding;

public class MonitorDeviceDriverBindingImpl extends MonitorDeviceDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. setIncludes(0, ...) states that the view in slot 0
        // contains the include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {2},
            new int[] {R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view ids belong to the work module's R, so they are fully qualified to avoid the
        // imported init R.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.et_search, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_calendar_filter, 4);
    }
    // views
    @Nullable
    private final CommonToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RefreshRecyclerviewWithoutToolbarBinding mboundView02;

    public MonitorDeviceDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length and must cover the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MonitorDeviceDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PmsEditText) bindings[3]
            , (ImageView) bindings[4]
            );
        // Slot 1 is wrapped only when a view was mapped there; otherwise the field stays null.
        this.mboundView0 = bindings[1] != null ? CommonToolbarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // For an include, mapBindings stores a binding object rather than a View, so slot 2 is
        // cast straight to the nested binding type.
        this.mboundView02 = (RefreshRecyclerviewWithoutToolbarBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding's pass.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also covers the included layout.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (mboundView02.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle as
        // the parent.
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
