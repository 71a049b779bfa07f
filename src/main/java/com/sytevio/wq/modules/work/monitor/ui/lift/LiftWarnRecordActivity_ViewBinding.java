/*
 * Wires the activity's four chart fields and its more link to views found under a root view. A tap
 * on tv_more goes through a debouncing listener to onViewClicked. unbind clears the fields,
 * detaches that listener and drops the target, so a second unbind throws.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public class LiftWarnRecordActivity_ViewBinding implements Unbinder {
  private LiftWarnRecordActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view7f0b21c9;

  public LiftWarnRecordActivity_ViewBinding(LiftWarnRecordActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiftWarnRecordActivity_ViewBinding(final LiftWarnRecordActivity target, View source) {
    this.target = target;

    View view;
    target.pieCollision = Utils.findRequiredViewAsType(source, R.id.pie_collision, "field 'pieCollision'", PieChart.class);
    target.barChartCollision = Utils.findRequiredViewAsType(source, R.id.bar_chart_collision, "field 'barChartCollision'", BarChartView.class);
    target.pieWarn = Utils.findRequiredViewAsType(source, R.id.pie_warn, "field 'pieWarn'", PieChart.class);
    target.lineChartWarn = Utils.findRequiredViewAsType(source, R.id.line_chart_warn, "field 'lineChartWarn'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f0b21c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiftWarnRecordActivity target = this.target;
    // Guards against double unbinding, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieCollision = null;
    target.barChartCollision = null;
    target.pieWarn = null;
    target.lineChartWarn = null;

    view7f0b21c9.setOnClickListener(null);
    view7f0b21c9 = null;
  }
}
