/*
 * Concrete binding for tc_main_monitor, with no variables and no expressions. On construction
 * mapBindings collects the layout's views into an array by ID, and they go to the superclass in
 * its parameter order. The binding then marks itself dirty and requests a rebind. The dirty flag
 * is read and written only inside synchronized(this). executeBindings sets nothing, so a rebind
 * just clears the flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class TcMainMonitorBindingImpl extends TcMainMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view ID a slot in the array that mapBindings fills; slot 0 is kept for the
        // root, so these take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_device_count, 3);
        sViewsWithIds.put(R.id.tv_project_count, 4);
        sViewsWithIds.put(R.id.tv_device_monitor_count, 5);
        sViewsWithIds.put(R.id.tv_device_monitor_online, 6);
        sViewsWithIds.put(R.id.cl_more, 7);
        sViewsWithIds.put(R.id.tv_warn_count, 8);
        sViewsWithIds.put(R.id.tv_early_warn_count, 9);
        sViewsWithIds.put(R.id.tv_alarm_count, 10);
        sViewsWithIds.put(R.id.tv_illegal_count, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TcMainMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TcMainMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the table above, not by argument position. For example,
        // R.id.tv_alarm_count maps to slot 10, so bindings[10] becomes tvAlarmCount, the fourth
        // view argument. The leading 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root LinearLayout, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can later be matched back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; while it is set, hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = -1L;
}
