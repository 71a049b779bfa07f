/*
 * Fills an activity's six text views (tvDayT through tvMonthH) and its two combined charts from a
 * root view, and wires the tv_more view's click to the activity's no-argument handler; unbind
 * clears the fields and that listener. Each lookup is required, so a missing id fails the binding.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for LiftMonitorRecordActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class LiftMonitorRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private LiftMonitorRecordActivity target;

  private View viewTvMore;

  /**
   * Binds against the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public LiftMonitorRecordActivity_ViewBinding(LiftMonitorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiftMonitorRecordActivity_ViewBinding(final LiftMonitorRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvDayT = Utils.findRequiredViewAsType(source, R.id.tvDayT, "field 'tvDayT'", android.widget.TextView.class);
    target.tvDayM = Utils.findRequiredViewAsType(source, R.id.tvDayM, "field 'tvDayM'", android.widget.TextView.class);
    target.tvDayH = Utils.findRequiredViewAsType(source, R.id.tvDayH, "field 'tvDayH'", android.widget.TextView.class);
    target.tvMonthT = Utils.findRequiredViewAsType(source, R.id.tvMonthT, "field 'tvMonthT'", android.widget.TextView.class);
    target.tvMonthM = Utils.findRequiredViewAsType(source, R.id.tvMonthM, "field 'tvMonthM'", android.widget.TextView.class);
    target.tvMonthH = Utils.findRequiredViewAsType(source, R.id.tvMonthH, "field 'tvMonthH'", android.widget.TextView.class);
    // The chart type is named in full because its class is not imported here.
    target.comChartWeight = Utils.findRequiredViewAsType(source, R.id.comChartWeight, "field 'comChartWeight'", cn.dorbetec.commonmodule.widge.CombinedChartView.class);
    target.comChartTime = Utils.findRequiredViewAsType(source, R.id.comChartTime, "field 'comChartTime'", cn.dorbetec.commonmodule.widge.CombinedChartView.class);
    // Only this view gets a click; its reference is kept in viewTvMore so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, which works only while this is its sole click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftMonitorRecordActivity target = this.target;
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
    // Detaching the listener drops the inner class's hold on the activity.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
