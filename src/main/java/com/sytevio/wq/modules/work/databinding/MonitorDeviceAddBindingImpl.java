/*
 * Concrete binding for monitor_device_add that has mapBindings fill a six-slot array and passes
 * the typed views up to MonitorDeviceAddBinding. Slot 0 is the LinearLayout root, slot 1 an
 * optional view wrapped in CommonToolbarBinding, and slots 2 to 5 the views listed in
 * sViewsWithIds. No variables or observed fields are bound, so the rebind cycle only moves a dirty
 * flag. The constructor marks the flag and requests a rebind, and executeBindings clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class MonitorDeviceAddBindingImpl extends MonitorDeviceAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. These numbers must match the casts in the private
        // constructor; for example, R.id.btn_sure goes to slot 5, which becomes btnSure.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    // views
    @Nullable
    private final CommonToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout rootLayout;

    public MonitorDeviceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0, slot 1, and the four id slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonitorDeviceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[5]
            , (ZSuperTextView) bindings[3]
            , (ZSuperTextView) bindings[4]
            , (ZSuperTextView) bindings[2]
            );
        // Slot 1 is wrapped only when mapBindings found a view for it; otherwise mboundView0 stays
        // null, which is why it is marked @Nullable.
        this.mboundView0 = bindings[1] != null ? CommonToolbarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was read from the root while mapping, before setRootTag records this
        // binding on root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a pass is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed to views here; clearing the flag under the lock is what ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
