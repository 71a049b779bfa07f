package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Only tvDeviceName is bound here; it has no click bindings.
 */
public class LiftMonitorRecordDetailActivity_ViewBinding implements Unbinder {
  private LiftMonitorRecordDetailActivity target;

  public LiftMonitorRecordDetailActivity_ViewBinding(LiftMonitorRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiftMonitorRecordDetailActivity_ViewBinding(LiftMonitorRecordDetailActivity target,
      View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiftMonitorRecordDetailActivity target = this.target;
    // A second unbind throws. The first one clears the target and the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
  }
}
