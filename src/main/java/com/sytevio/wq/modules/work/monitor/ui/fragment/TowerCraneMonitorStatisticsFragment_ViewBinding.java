/*
 * Binds the statistics fragment's bar, radar and two combined charts, two legend layouts and three
 * period text views from the source view, sending clicks on tvCustom, tvMonth and tvWeek to one
 * onViewClicked, which tells them apart by the view it receives. unbind nulls every field and
 * detaches the three listeners through the stored views.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for TowerCraneMonitorStatisticsFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class TowerCraneMonitorStatisticsFragment_ViewBinding implements Unbinder {
  private TowerCraneMonitorStatisticsFragment target;

  private View viewTvCustom;
  private View viewTvMonth;
  private View viewTvWeek;

  @UiThread
  public TowerCraneMonitorStatisticsFragment_ViewBinding(final TowerCraneMonitorStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the given class, so a
    // layout change shows up here at bind time.
    target.barChartWarn = Utils.findRequiredViewAsType(source, R.id.chart_warn, "field 'barChartWarn'", cn.dorbetec.commonmodule.widge.BarChartView.class);
    target.llegend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llegend'", android.widget.LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", cn.dorbetec.commonmodule.widge.RadarChartView.class);
    // R.id.com_chart feeds comChartWeight and R.id.com_chart_time feeds comChartTime; id and field
    // names differ, so renaming either needs care.
    target.comChartWeight = Utils.findRequiredViewAsType(source, R.id.com_chart, "field 'comChartWeight'", cn.dorbetec.commonmodule.widge.CombinedChartView.class);
    target.comChartTime = Utils.findRequiredViewAsType(source, R.id.com_chart_time, "field 'comChartTime'", cn.dorbetec.commonmodule.widge.CombinedChartView.class);
    target.llWarnLegend = Utils.findRequiredViewAsType(source, R.id.ll_legend_warn, "field 'llWarnLegend'", android.widget.LinearLayout.class);
    // Lookup and cast are split so the same View can also be kept in viewTvCustom for its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", android.widget.TextView.class);
    viewTvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the only argument onViewClicked has for telling the three period
        // buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", android.widget.TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", android.widget.TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneMonitorStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.barChartWarn = null;
    target.llegend = null;
    target.chart = null;
    target.comChartWeight = null;
    target.comChartTime = null;
    target.llWarnLegend = null;
    target.tvCustom = null;
    // Listeners are removed through the kept views, since target.tvCustom has just been set to
    // null.
    viewTvCustom.setOnClickListener(null);
    viewTvCustom = null;
    target.tvMonth = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    target.tvWeek = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
  }
}
