/*
 * Generated ButterKnife binder that sends clicks on the statistics filter fragment's root_view to
 * its onViewClicked method, filtering out rapid repeats. unbind() removes that listener and may be
 * called only once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class TowerCraneCompanyMonitorStatisticsFilterFragment_ViewBinding implements Unbinder {
  private TowerCraneCompanyMonitorStatisticsFilterFragment target;

  /**
   * Kept so unbind() can detach the listener from the same view.
   */
  private View rootView;

  public TowerCraneCompanyMonitorStatisticsFilterFragment_ViewBinding(
      TowerCraneCompanyMonitorStatisticsFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TowerCraneCompanyMonitorStatisticsFilterFragment target = this.target;
    // A second unbind() on the same binder throws, since its target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
