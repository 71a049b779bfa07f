/*
 * Binds the eight view fields of InspectStatisticsCompanyCharts from an inflated view and clears
 * them again. The constructor looks each field up by id and casts it to the field's type;
 * ButterKnife's findRequiredViewAsType throws when a view is absent, naming the field in its
 * message. unbind drops the target reference first, so a second call throws IllegalStateException,
 * and then nulls every field so the fragment holds no views afterward.
 */
package com.sytevio.wq.modules.work.inspect.ft;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.BarChartView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InspectStatisticsCompanyCharts_ViewBinding implements Unbinder {
  private InspectStatisticsCompanyCharts target;

  public InspectStatisticsCompanyCharts_ViewBinding(InspectStatisticsCompanyCharts target,
      View source) {
    this.target = target;

    // Ids and classes must match the layout, since a view of another class fails the cast with the
    // field name in the error.
    target.projectBarChart = Utils.findRequiredViewAsType(source, R.id.projectBarChart, "field 'projectBarChart'", BarChartView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.pieFlowLayout = Utils.findRequiredViewAsType(source, R.id.pieFlowLayout, "field 'pieFlowLayout'", TagFlowLayout.class);
    target.projectTypeBarChart = Utils.findRequiredViewAsType(source, R.id.projectTypeBarChart, "field 'projectTypeBarChart'", BarChart.class);
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.typeFlowLayout, "field 'typeFlowLayout'", TagFlowLayout.class);
    target.flLevelBar = Utils.findRequiredViewAsType(source, R.id.fl_level_bar, "field 'flLevelBar'", LinearLayout.class);
    target.projectLevelBarChart = Utils.findRequiredViewAsType(source, R.id.projectLevelBarChart, "field 'projectLevelBarChart'", BarChart.class);
    target.levelFlowLayout = Utils.findRequiredViewAsType(source, R.id.levelFlowLayout, "field 'levelFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    InspectStatisticsCompanyCharts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the saved local, because this.target has already been cleared.
    target.projectBarChart = null;
    target.pieChart = null;
    target.pieFlowLayout = null;
    target.projectTypeBarChart = null;
    target.typeFlowLayout = null;
    target.flLevelBar = null;
    target.projectLevelBarChart = null;
    target.levelFlowLayout = null;
  }
}
