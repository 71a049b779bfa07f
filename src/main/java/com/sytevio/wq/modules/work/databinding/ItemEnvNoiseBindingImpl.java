/*
 * Provides the concrete binding for item_env_noise, built from an array of views that mapBindings
 * fills from the root. A static table assigns view ids to array slots 4 through 12, and the
 * constructor takes the first four slots as views the table does not list. Two of those sub-views
 * are wrapped with ItemEnvMainNoiseDetailBinding and ItemEnvLegentBinding. No binding variables
 * are declared and no observable fields are watched, so a rebind only clears the dirty flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ItemEnvNoiseBindingImpl extends ItemEnvNoiseBinding  {

    /**
     * sIncludes is null, so mapBindings records no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. For example,
        // R.id.dashboardpm10 goes to slot 5, which the constructor passes as the dashboardpm10
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboardpm2, 4);
        sViewsWithIds.put(R.id.dashboardpm10, 5);
        sViewsWithIds.put(R.id.dashboardtsp, 6);
        sViewsWithIds.put(R.id.tv_noisetime, 7);
        sViewsWithIds.put(R.id.lineChart1, 8);
        sViewsWithIds.put(R.id.lineChart2, 9);
        sViewsWithIds.put(R.id.lineChart3, 10);
        sViewsWithIds.put(R.id.lineChart4, 11);
        sViewsWithIds.put(R.id.lineChart5, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemEnvLegentBinding mboundView11;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemEnvMainNoiseDetailBinding mboundView0;

    public ItemEnvNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 3 plus the nine mapped slots from 4 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEnvNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.modules.work.monitor.view.DashboardView) bindings[5]
            , (com.sytevio.wq.modules.work.monitor.view.DashboardView) bindings[4]
            , (com.sytevio.wq.modules.work.monitor.view.DashboardView) bindings[6]
            , (cn.dorbetec.commonmodule.widge.LineChartView) bindings[8]
            , (cn.dorbetec.commonmodule.widge.LineChartView) bindings[9]
            , (cn.dorbetec.commonmodule.widge.LineChartView) bindings[10]
            , (cn.dorbetec.commonmodule.widge.LineChartView) bindings[11]
            , (cn.dorbetec.commonmodule.widge.LineChartView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped into the array.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The sub-view in slot 3 is bound as a legend only when mapBindings found it; otherwise
        // the field stays null. When the view is present, a missing child still makes bind throw.
        this.mboundView11 = bindings[3] != null ? com.sytevio.wq.modules.work.databinding.ItemEnvLegentBinding.bind((android.view.View) bindings[3]) : null;
        // Slot 2 is bound with ItemEnvMainNoiseDetailBinding, so it must be a LinearLayout with
        // the four detail ids.
        this.mboundView0 = bindings[2] != null ? com.sytevio.wq.modules.work.databinding.ItemEnvMainNoiseDetailBinding.bind((android.view.View) bindings[2]) : null;
        // Tags the root with this binding, so a later bind on the same view can return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it immediately.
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
            // Returns true for every variableId, whether or not it matches anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
