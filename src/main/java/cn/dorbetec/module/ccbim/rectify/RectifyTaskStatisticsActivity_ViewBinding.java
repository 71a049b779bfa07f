/*
 * Connects an activity's chart, heading and count views to its fields, searching the decor view
 * when only the activity is given. No click handlers are bound, so unbind only checks that it has
 * not already run and then nulls the three fields.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for RectifyTaskStatisticsActivity: looks up its annotated views under the source view.
 */
public class RectifyTaskStatisticsActivity_ViewBinding implements Unbinder {
  private RectifyTaskStatisticsActivity target;


  @UiThread
  public RectifyTaskStatisticsActivity_ViewBinding(RectifyTaskStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectifyTaskStatisticsActivity_ViewBinding(final RectifyTaskStatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks the view up and casts it, throwing if the view is absent
    // or of another type.
    target.pvChart = Utils.findRequiredViewAsType(source, R.id.pv_chart, "field 'pvChart'", cn.dorbetec.commonmodule.widge.PieChartView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", android.widget.TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectifyTaskStatisticsActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvChart = null;
    target.tvHead = null;
    target.tvCount = null;
  }
}
