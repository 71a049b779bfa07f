/*
 * Fills three required view fields of the activity, a head text, a count text and a pie chart, and
 * nulls them again on unbind. No listeners are set.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for AcceptanceStatisticsActivity: looks up its annotated views under the source view.
 */
public class AcceptanceStatisticsActivity_ViewBinding implements Unbinder {
  private AcceptanceStatisticsActivity target;


  @UiThread
  public AcceptanceStatisticsActivity_ViewBinding(AcceptanceStatisticsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptanceStatisticsActivity_ViewBinding(final AcceptanceStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // provide all three views.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", android.widget.TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", android.widget.TextView.class);
    target.pvChart = Utils.findRequiredViewAsType(source, R.id.pv_chart, "field 'pvChart'", cn.dorbetec.commonmodule.widge.PieChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptanceStatisticsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvCount = null;
    target.pvChart = null;
  }
}
