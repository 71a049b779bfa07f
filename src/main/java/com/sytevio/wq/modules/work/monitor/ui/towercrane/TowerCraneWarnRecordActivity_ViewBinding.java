package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Only tvDeviceName is bound here; it has no click bindings.
 */
public class TowerCraneWarnRecordActivity_ViewBinding implements Unbinder {
  private TowerCraneWarnRecordActivity target;

  public TowerCraneWarnRecordActivity_ViewBinding(TowerCraneWarnRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TowerCraneWarnRecordActivity_ViewBinding(TowerCraneWarnRecordActivity target,
      View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    TowerCraneWarnRecordActivity target = this.target;
    // A second unbind throws. The first one clears the target and the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
  }
}
