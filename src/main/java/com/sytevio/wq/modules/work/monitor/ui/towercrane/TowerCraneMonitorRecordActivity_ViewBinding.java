/*
 * Finds the six summary text views and the two combined charts in a root view, stores them on
 * TowerCraneMonitorRecordActivity, and wires the tv_more view to the activity's no-argument
 * onViewClicked. unbind clears those eight fields and removes the listener. It can run only once
 * and throws on a second call.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.CombinedChartView;

import com.sytevio.wq.modules.work.R;

public class TowerCraneMonitorRecordActivity_ViewBinding implements Unbinder {
  private TowerCraneMonitorRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the tv_more view, which has no field on the
   * activity.
   */
  private View view1;

  @UiThread
  public TowerCraneMonitorRecordActivity_ViewBinding(TowerCraneMonitorRecordActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerCraneMonitorRecordActivity_ViewBinding(final TowerCraneMonitorRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.tvDayT = Utils.findRequiredViewAsType(source, R.id.tv_day_t, "field 'tvDayT'", TextView.class);
    target.tvDayM = Utils.findRequiredViewAsType(source, R.id.tv_day_m, "field 'tvDayM'", TextView.class);
    target.tvDayH = Utils.findRequiredViewAsType(source, R.id.tv_day_h, "field 'tvDayH'", TextView.class);
    target.tvMonthT = Utils.findRequiredViewAsType(source, R.id.tv_month_t, "field 'tvMonthT'", TextView.class);
    target.tvMonthM = Utils.findRequiredViewAsType(source, R.id.tv_month_m, "field 'tvMonthM'", TextView.class);
    target.tvMonthH = Utils.findRequiredViewAsType(source, R.id.tv_month_h, "field 'tvMonthH'", TextView.class);
    target.comChartWeight = Utils.findRequiredViewAsType(source, R.id.com_chart_weight, "field 'comChartWeight'", CombinedChartView.class);
    target.comChartTime = Utils.findRequiredViewAsType(source, R.id.com_chart_time, "field 'comChartTime'", CombinedChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view1 = view;
    // Debounced: further taps are ignored until the re-enable posted to the main thread runs, so a
    // double tap starts the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneMonitorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayT = null;
    target.tvDayM = null;
    target.tvDayH = null;
    target.tvMonthT = null;
    target.tvMonthM = null;
    target.tvMonthH = null;
    target.comChartWeight = null;
    target.comChartTime = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
