/*
 * Connects taps on the root view to the fragment's onViewClicked through a debouncing click
 * listener. unbind detaches that listener and drops the fragment reference.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class LiftCompanyMonitorStatisticsFilterFragment_ViewBinding implements Unbinder {
  private LiftCompanyMonitorStatisticsFilterFragment target;

  private View rootView;

  public LiftCompanyMonitorStatisticsFilterFragment_ViewBinding(
      final LiftCompanyMonitorStatisticsFilterFragment target, View source) {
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
    // A second unbind call fails because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
