/*
 * Connects InspectStatisticsCompanyCharts to three views: a pie chart, a tag flow layout and a
 * linear layout. The constructor stores them in the fragment's fields, and unbind clears those
 * fields and may run only once.
 */
package cn.dorbetec.inspect.ft;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for InspectStatisticsCompanyCharts: looks up its annotated views under the source view.
 */
public class InspectStatisticsCompanyCharts_ViewBinding implements Unbinder {
  private InspectStatisticsCompanyCharts target;


  @UiThread
  public InspectStatisticsCompanyCharts_ViewBinding(final InspectStatisticsCompanyCharts target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", com.github.mikephil.charting.charts.PieChart.class);
    target.pieFlowLayout = Utils.findRequiredViewAsType(source, R.id.pieFlowLayout, "field 'pieFlowLayout'", com.zhy.view.flowlayout.TagFlowLayout.class);
    // The field name and the id differ, so each must match the fragment and the layout on its own
    // terms.
    target.mHiddenTroubleLayout = Utils.findRequiredViewAsType(source, R.id.hiddenTroubleLayout, "field 'mHiddenTroubleLayout'", android.widget.LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectStatisticsCompanyCharts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.pieChart = null;
    target.pieFlowLayout = null;
    target.mHiddenTroubleLayout = null;
  }
}
