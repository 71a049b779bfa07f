/*
 * Generated ButterKnife binder that, when constructed, looks up the company tower-crane monitor
 * fragment's count labels, "more" container and map view in the inflated layout and stores them in
 * the fragment's fields. It also wires the iv_more image to the fragment's click handler. unbind()
 * reverses both steps and can run only once per binder.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public class TowerCraneCompanyMonitorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind(), which is how a second unbind()
   * is detected.
   */
  private TowerCraneCompanyMonitorFragment target;

  /**
   * Kept only so unbind() can detach the click listener it installed.
   */
  private View ivMore;

  public TowerCraneCompanyMonitorFragment_ViewBinding(TowerCraneCompanyMonitorFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, so a layout missing any of these views fails at bind time rather than
    // later with a null field.
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'tvProjectCount'", TextView.class);
    target.tvDeviceMonitorCount = Utils.findRequiredViewAsType(source, R.id.tv_device_monitor_count, "field 'tvDeviceMonitorCount'", TextView.class);
    target.tvDeviceMonitorOnline = Utils.findRequiredViewAsType(source, R.id.tv_device_monitor_online, "field 'tvDeviceMonitorOnline'", TextView.class);
    target.tvWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_count, "field 'tvWarnCount'", TextView.class);
    target.tvEarlyWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_early_warn_count, "field 'tvEarlyWarnCount'", TextView.class);
    target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
    target.tvIllegalCount = Utils.findRequiredViewAsType(source, R.id.tv_illegal_count, "field 'tvIllegalCount'", TextView.class);
    target.clMore = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'clMore'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMore = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, so double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TowerCraneCompanyMonitorFragment target = this.target;
    // A binder is single-use, so a second unbind() fails loudly instead of silently re-nulling
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCount = null;
    target.tvProjectCount = null;
    target.tvDeviceMonitorCount = null;
    target.tvDeviceMonitorOnline = null;
    target.tvWarnCount = null;
    target.tvEarlyWarnCount = null;
    target.tvAlarmCount = null;
    target.tvIllegalCount = null;
    target.clMore = null;
    target.mMapView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep holding.
    ivMore.setOnClickListener(null);
    ivMore = null;
  }
}
