/*
 * Finds every chart, label and layout of LiftCompanyMonitorStatisticsFragment in the given view
 * and writes them into its fields, failing at once if any id is missing or has the wrong type. The
 * custom, week and month labels also forward taps to the fragment's onViewClicked(View), which can
 * tell them apart by the view it receives. unbind reverses all of this: it clears every field,
 * detaches the three listeners and drops the target. It may be called only once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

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

public class LiftCompanyMonitorStatisticsFragment_ViewBinding implements Unbinder {
  private LiftCompanyMonitorStatisticsFragment target;

  /**
   * The three tappable views are kept only so that unbind can remove their listeners.
   */
  private View weekClickView;

  private View monthClickView;

  private View customClickView;

  public LiftCompanyMonitorStatisticsFragment_ViewBinding(
      final LiftCompanyMonitorStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class, so a layout mismatch shows up at binding time rather than at first use.
    target.chartMonitorDevice = Utils.findRequiredViewAsType(source, R.id.chart_monitor_device, "field 'chartMonitorDevice'", CombinedChart.class);
    target.chartMonitorMoreDevice = Utils.findRequiredViewAsType(source, R.id.chart_monitor_more_device, "field 'chartMonitorMoreDevice'", CombinedChart.class);
    target.llDeviceWeekMonth = Utils.findRequiredViewAsType(source, R.id.ll_device_week_month, "field 'llDeviceWeekMonth'", LinearLayout.class);
    target.llDeviceCustom = Utils.findRequiredViewAsType(source, R.id.ll_device_custom, "field 'llDeviceCustom'", ConstraintLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    // This view is both a field and a click source, so it is found once, then cast, and the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    customClickView = view;
    // The debouncing listener ignores taps that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_count, "field 'tvWarnCount'", TextView.class);
    target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
    // clProject is looked up as a FrameLayout, so the view with this id in the layout must be one.
    target.clProject = Utils.findRequiredViewAsType(source, R.id.cl_project, "field 'clProject'", FrameLayout.class);
    target.tvWarnProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_project_count, "field 'tvWarnProjectCount'", TextView.class);
    target.tvIllegalProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_illegal_project_count, "field 'tvIllegalProjectCount'", TextView.class);
    target.llWarnCustom = Utils.findRequiredViewAsType(source, R.id.ll_warn_custom, "field 'llWarnCustom'", ConstraintLayout.class);
    target.llProjectIllegal = Utils.findRequiredViewAsType(source, R.id.ll_project_illegal, "field 'llProjectIllegal'", LinearLayout.class);
    target.pmsScale = Utils.findRequiredViewAsType(source, R.id.pms_scale, "field 'pmsScale'", PmsScaleTextView.class);
    // Week and month are bound the same way as the custom label, and all three share one handler.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null,
    // which marks the binding as used.
    LiftCompanyMonitorStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the fragment object outlives its
    // view.
    target.chartMonitorDevice = null;
    target.chartMonitorMoreDevice = null;
    target.llDeviceWeekMonth = null;
    target.llDeviceCustom = null;
    target.barChart = null;
    target.tvCustom = null;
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
    target.tvWarnCount = null;
    target.tvAlarmCount = null;
    target.clProject = null;
    target.tvWarnProjectCount = null;
    target.tvIllegalProjectCount = null;
    target.llWarnCustom = null;
    target.llProjectIllegal = null;
    target.pmsScale = null;
    target.tvWeek = null;
    target.tvMonth = null;

    // Removing the listeners stops the views from holding the fragment through them.
    customClickView.setOnClickListener(null);
    customClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
