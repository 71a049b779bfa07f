/*
 * Connects LiftCompanyMonitorFragment's view fields and its more-button click handler to views
 * found by id in the inflated layout, and disconnects them on unbind. The constructor fills the
 * fields, and unbind clears them and removes the listener.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public class LiftCompanyMonitorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null on unbind, so a second unbind call is detected.
   */
  private LiftCompanyMonitorFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewIvMore;

  /**
   * Each lookup must find a view of the stated type under source, or Utils fails with an error
   * naming that field or method.
   */
  @UiThread
  public LiftCompanyMonitorFragment_ViewBinding(final LiftCompanyMonitorFragment target,
      View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    // Clicks on iv_more go through a debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftCompanyMonitorFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout views.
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

    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
