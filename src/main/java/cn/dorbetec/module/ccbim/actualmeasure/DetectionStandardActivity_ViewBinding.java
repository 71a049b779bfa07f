/*
 * Binds three TextView fields of a DetectionStandardActivity from a view tree and clears them
 * again on unbind. The one-argument constructor uses the activity's window decor view as the
 * source. Each lookup throws at bind time if its id is missing or the view is not a TextView.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class DetectionStandardActivity_ViewBinding implements Unbinder {
  private DetectionStandardActivity target;

  @UiThread
  public DetectionStandardActivity_ViewBinding(DetectionStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionStandardActivity_ViewBinding(DetectionStandardActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tvStandard, "field 'tvStandard'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    DetectionStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.tvName = null;
    target.tvStandard = null;
    target.tvRule = null;
  }
}
