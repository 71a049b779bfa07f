/*
 * Binds the six title and count views of SafeInspectionRegularStatsActivity by id, and clears them
 * again on unbind.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class SafeInspectionRegularStatsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks bindings as already cleared.
   */
  private SafeInspectionRegularStatsActivity target;

  @UiThread
  public SafeInspectionRegularStatsActivity_ViewBinding(
      SafeInspectionRegularStatsActivity target) {
    // Without an explicit root view, the views are looked up from the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeInspectionRegularStatsActivity_ViewBinding(
      SafeInspectionRegularStatsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_totlal_title, "field 'tvTotalTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_totlal, "field 'tvTotal'", TextView.class);
    target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_title, "field 'tvMonthTitle'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonth'", TextView.class);
    target.tvWeekTitle = Utils.findRequiredViewAsType(source, R.id.tv_week_title, "field 'tvWeekTitle'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week_count, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeInspectionRegularStatsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.tvTotalTitle = null;
    target.tvTotal = null;
    target.tvMonthTitle = null;
    target.tvMonth = null;
    target.tvWeekTitle = null;
    target.tvWeek = null;
  }
}
