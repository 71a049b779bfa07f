/*
 * Provides the concrete binding for lift_main_monitor_statistics and tracks its rebind state. A
 * static table maps each id'd view to a slot in the array that mapBindings fills in one tree walk.
 * The constructor hands those slots to the parent's typed fields, tags the root, and marks the
 * binding dirty. setVariable stores nothing and onFieldChange reports no change. As a result,
 * executeBindings writes no views and only clears the dirty flags, which hasPendingBindings reads.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class LiftMainMonitorStatisticsBindingImpl extends LiftMainMonitorStatisticsBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root FrameLayout. Each slot here must match
        // the index the private constructor reads. For example, R.id.bar_chart goes to slot 15,
        // and bindings[15] becomes barChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_week_month, 1);
        sViewsWithIds.put(R.id.chart_monitor_device, 2);
        sViewsWithIds.put(R.id.chart_monitor_more_device, 3);
        sViewsWithIds.put(R.id.ll_device_custom, 4);
        sViewsWithIds.put(R.id.pie_customer_warn, 5);
        sViewsWithIds.put(R.id.pie_customer_illegal, 6);
        sViewsWithIds.put(R.id.tv_customer_warn_center, 7);
        sViewsWithIds.put(R.id.tv_customer_illegal_center, 8);
        sViewsWithIds.put(R.id.tv_customer_warn_top, 9);
        sViewsWithIds.put(R.id.tv_customer_illegal_top, 10);
        sViewsWithIds.put(R.id.tv_customer_warn_rate, 11);
        sViewsWithIds.put(R.id.tv_customer_illegal_rate, 12);
        sViewsWithIds.put(R.id.tv_device_head_desc, 13);
        sViewsWithIds.put(R.id.cl_project, 14);
        sViewsWithIds.put(R.id.bar_chart, 15);
        sViewsWithIds.put(R.id.ll_warn_custom, 16);
        sViewsWithIds.put(R.id.tv_warn_count, 17);
        sViewsWithIds.put(R.id.tv_alarm_count, 18);
        sViewsWithIds.put(R.id.tv_warn_project_count, 19);
        sViewsWithIds.put(R.id.tv_illegal_project_count, 20);
        sViewsWithIds.put(R.id.pie_warn, 21);
        sViewsWithIds.put(R.id.pie_illegal, 22);
        sViewsWithIds.put(R.id.ll_project_illegal, 23);
        sViewsWithIds.put(R.id.pms_scale, 24);
        sViewsWithIds.put(R.id.tv_week, 25);
        sViewsWithIds.put(R.id.tv_month, 26);
        sViewsWithIds.put(R.id.tv_custom, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public LiftMainMonitorStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is slot 0 for the root plus the 27 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LiftMainMonitorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count. The casts follow the parent constructor's
        // parameter order, not slot order, so reordering either side breaks the mapping.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[2]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (cn.dorbetec.commonmodule.widge.PmsScaleTextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag read during mapping. setRootTag then stores this binding on root, so a
        // later DataBindingUtil.getBinding on the same view can find it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside synchronized(this), so this write cannot interleave
        // with the clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is ever set, which is enough to record that a rebind is pending.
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
        // Accepts any variable id and keeps nothing, so every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the entire rebind.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
