/*
 * Concrete binding for the monitor statistics layout. A static table gives each view id a slot
 * number, and mapBindings walks the root view to fill a 28-slot array. The private constructor
 * casts each slot to the type the parent class expects. The layout declares no variables and no
 * observable fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it. Construction ends with invalidateAll, which sets the flag and
 * asks for a rebind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class TcMainMonitorStatisticsBindingImpl extends TcMainMonitorStatisticsBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 27. Slot 0 is left for the root view, which mapBindings stores
        // without needing an id entry here.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.cl_project, 13);
        sViewsWithIds.put(R.id.bar_chart, 14);
        sViewsWithIds.put(R.id.ll_warn_custom, 15);
        sViewsWithIds.put(R.id.tv_warn_count, 16);
        sViewsWithIds.put(R.id.tv_alarm_count, 17);
        sViewsWithIds.put(R.id.tv_monitor_illegal, 18);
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
    private final android.widget.FrameLayout mboundView0;

    /**
     * 28 is the root's slot 0 plus the 27 id slots listed above. The filled array is handed to the
     * private constructor.
     */
    public TcMainMonitorStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot chosen in the table. For example, R.id.bar_chart was put at
     * 14, so bindings[14] becomes the BarChart. Changing a slot number there without changing it
     * here casts the wrong view. The 0 tells the base class there are no observable local fields.
     */
    private TcMainMonitorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[2]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (cn.dorbetec.commonmodule.widge.PmsScaleTextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. This call overwrites that with the
        // single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the instance lock because hasPendingBindings and
                // executeBindings read and clear the same field under that lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings resets the field to 0, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch has no cases and every change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write into views. The only effect is resetting the flags,
        // which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
