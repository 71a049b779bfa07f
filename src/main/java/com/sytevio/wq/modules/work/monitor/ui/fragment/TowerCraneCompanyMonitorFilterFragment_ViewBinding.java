/*
 * Wires a click on root_view in the filter fragment's layout to its onViewClicked through a
 * debouncing listener. When unbound, it clears that listener and the fragment reference.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class TowerCraneCompanyMonitorFilterFragment_ViewBinding implements Unbinder {
  private TowerCraneCompanyMonitorFilterFragment target;

  private View rootView;

  public TowerCraneCompanyMonitorFilterFragment_ViewBinding(
      final TowerCraneCompanyMonitorFilterFragment target, View source) {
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
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
