/*
 * Connects a TowerCraneCompanyMonitorStatisticsFragment to its inflated layout using ButterKnife.
 * The constructor looks up each view by id under the given source view, casts it to the field's
 * type and stores it on the fragment. It also wires three text views to the fragment's click
 * handler. The binder keeps the fragment and those three clickable views so that unbind can later
 * clear every field and detach the listeners. Binding must happen after the layout is inflated,
 * and unbind may run only once per binder.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsScaleTextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public class TowerCraneCompanyMonitorStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind and null afterwards, which is how unbind detects a
     * second call.
     */
    private TowerCraneCompanyMonitorStatisticsFragment target;

    /**
     * Kept apart from the fragment's fields because unbind still needs these views to remove their
     * click listeners after it has nulled the fragment's references.
     */
    private View tvCustomClickView;
    private View tvWeekClickView;
    private View tvMonthClickView;

    public TowerCraneCompanyMonitorStatisticsFragment_ViewBinding(final TowerCraneCompanyMonitorStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view has another type. A layout change that drops or retypes a view therefore fails
        // here at bind time rather than later as a null dereference.
        target.chartMonitorDevice = Utils.findRequiredViewAsType(source, R.id.chart_monitor_device, "field 'chartMonitorDevice'", CombinedChart.class);
        target.chartMonitorMoreDevice = Utils.findRequiredViewAsType(source, R.id.chart_monitor_more_device, "field 'chartMonitorMoreDevice'", CombinedChart.class);
        target.llDeviceWeekMonth = Utils.findRequiredViewAsType(source, R.id.ll_device_week_month, "field 'llDeviceWeekMonth'", LinearLayout.class);
        target.llDeviceCustom = Utils.findRequiredViewAsType(source, R.id.ll_device_custom, "field 'llDeviceCustom'", ConstraintLayout.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
        // Found once as a plain View so the same instance can be cast into the field and also
        // receive a listener. The description names the method too, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        tvCustomClickView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been released on the main thread, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The custom, week and month views all forward to this one target method, so it
                // has to tell them apart by the view passed in.
                target.onViewClicked(clicked);
            }
        });
        target.tvWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_count, "field 'tvWarnCount'", TextView.class);
        target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
        target.tvMonitorIllegal = Utils.findRequiredViewAsType(source, R.id.tv_monitor_illegal, "field 'tvMonitorIllegal'", TextView.class);
        target.clProject = Utils.findRequiredViewAsType(source, R.id.cl_project, "field 'clProject'", FrameLayout.class);
        target.tvWarnProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_project_count, "field 'tvWarnProjectCount'", TextView.class);
        target.tvIllegalProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_illegal_project_count, "field 'tvIllegalProjectCount'", TextView.class);
        target.pieWarn = Utils.findRequiredViewAsType(source, R.id.pie_warn, "field 'pieWarn'", PieChart.class);
        target.pieIllegal = Utils.findRequiredViewAsType(source, R.id.pie_illegal, "field 'pieIllegal'", PieChart.class);
        target.pieCustomerWarn = Utils.findRequiredViewAsType(source, R.id.pie_customer_warn, "field 'pieCustomerWarn'", PieChart.class);
        target.pieCustomerIllegal = Utils.findRequiredViewAsType(source, R.id.pie_customer_illegal, "field 'pieCustomerIllegal'", PieChart.class);
        target.tvCustomerWarnRate = Utils.findRequiredViewAsType(source, R.id.tv_customer_warn_rate, "field 'tvCustomerWarnRate'", TextView.class);
        target.tvCustomerIllegalRate = Utils.findRequiredViewAsType(source, R.id.tv_customer_illegal_rate, "field 'tvCustomerIllegalRate'", TextView.class);
        target.tvCustomerWarnCenter = Utils.findRequiredViewAsType(source, R.id.tv_customer_warn_center, "field 'tvCustomerWarnCenter'", TextView.class);
        target.tvCustomerIllegalCenter = Utils.findRequiredViewAsType(source, R.id.tv_customer_illegal_center, "field 'tvCustomerIllegalCenter'", TextView.class);
        target.tvCustomerWarnTop = Utils.findRequiredViewAsType(source, R.id.tv_customer_warn_top, "field 'tvCustomerWarnTop'", TextView.class);
        target.tvCustomerIllegalTop = Utils.findRequiredViewAsType(source, R.id.tv_customer_illegal_top, "field 'tvCustomerIllegalTop'", TextView.class);
        target.llWarnCustom = Utils.findRequiredViewAsType(source, R.id.ll_warn_custom, "field 'llWarnCustom'", ConstraintLayout.class);
        target.llProjectIllegal = Utils.findRequiredViewAsType(source, R.id.ll_project_illegal, "field 'llProjectIllegal'", LinearLayout.class);
        target.pmsScale = Utils.findRequiredViewAsType(source, R.id.pms_scale, "field 'pmsScale'", PmsScaleTextView.class);
        // Same pattern as the custom view: the view is located, cast into the field, remembered
        // for unbind and then given a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        tvWeekClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TowerCraneCompanyMonitorStatisticsFragment target = this.target;
        // A second unbind on the same binder fails fast here instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder stops referencing the fragment from this point
        // on.
        this.target = null;

        // Nulling every bound field releases the destroyed view tree while the fragment instance
        // may live on, and any use after unbind shows up as a null reference.
        target.chartMonitorDevice = null;
        target.chartMonitorMoreDevice = null;
        target.llDeviceWeekMonth = null;
        target.llDeviceCustom = null;
        target.barChart = null;
        target.tvCustom = null;
        target.tvWarnCount = null;
        target.tvAlarmCount = null;
        target.tvMonitorIllegal = null;
        target.clProject = null;
        target.tvWarnProjectCount = null;
        target.tvIllegalProjectCount = null;
        target.pieWarn = null;
        target.pieIllegal = null;
        target.pieCustomerWarn = null;
        target.pieCustomerIllegal = null;
        target.tvCustomerWarnRate = null;
        target.tvCustomerIllegalRate = null;
        target.tvCustomerWarnCenter = null;
        target.tvCustomerIllegalCenter = null;
        target.tvCustomerWarnTop = null;
        target.tvCustomerIllegalTop = null;
        target.llWarnCustom = null;
        target.llProjectIllegal = null;
        target.pmsScale = null;
        target.tvWeek = null;
        target.tvMonth = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // holding the fragment alive.
        tvCustomClickView.setOnClickListener(null);
        tvCustomClickView = null;
        tvWeekClickView.setOnClickListener(null);
        tvWeekClickView = null;
        tvMonthClickView.setOnClickListener(null);
        tvMonthClickView = null;
    }
}
