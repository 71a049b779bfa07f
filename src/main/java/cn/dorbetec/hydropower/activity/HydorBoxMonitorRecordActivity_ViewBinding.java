/*
 * Butter Knife binding for HydorBoxMonitorRecordActivity. The constructor finds two LineChartView
 * charts and four TextViews by id under the source view and assigns them to the activity's fields.
 * unbind nulls those fields again, and it may run only once per binding.
 */
package cn.dorbetec.hydropower.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for HydorBoxMonitorRecordActivity: looks up its annotated views under the source view.
 */
public class HydorBoxMonitorRecordActivity_ViewBinding implements Unbinder {
  private HydorBoxMonitorRecordActivity target;


  @UiThread
  public HydorBoxMonitorRecordActivity_ViewBinding(HydorBoxMonitorRecordActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HydorBoxMonitorRecordActivity_ViewBinding(final HydorBoxMonitorRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field in its message, when the id is
    // missing or the view is of another type. A layout change therefore surfaces at once instead
    // of as a later null.
    target.lineChartCurrent = Utils.findRequiredViewAsType(source, R.id.line_chart_current, "field 'lineChartCurrent'", cn.dorbetec.commonmodule.widge.LineChartView.class);
    target.lineChartTemp = Utils.findRequiredViewAsType(source, R.id.line_chart_temp, "field 'lineChartTemp'", cn.dorbetec.commonmodule.widge.LineChartView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", android.widget.TextView.class);
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_unit, "field 'tvCurrentUnit'", android.widget.TextView.class);
    target.tvTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_temp_unit, "field 'tvTempUnit'", android.widget.TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HydorBoxMonitorRecordActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference before nulling the fields, so the binding no longer holds
    // the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // once the activity is gone.
    target.lineChartCurrent = null;
    target.lineChartTemp = null;
    target.tvDate = null;
    target.tvCurrentUnit = null;
    target.tvTempUnit = null;
    target.tvName = null;
  }
}
