/*
 * Looks up tvCity and etSearch under the source view for the fragment, giving tvCity a debounced
 * click listener that calls onViewClicked. unbind clears target first, then the fields, and
 * detaches the listener through the stored viewTvCity, so it can only run once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for TowerCraneCompanyMonitorStatisticsMainFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class TowerCraneCompanyMonitorStatisticsMainFragment_ViewBinding implements Unbinder {
  private TowerCraneCompanyMonitorStatisticsMainFragment target;

  /**
   * Stored because target.tvCity is nulled in unbind before the listener is removed from this same
   * view.
   */
  private View viewTvCity;

  @UiThread
  public TowerCraneCompanyMonitorStatisticsMainFragment_ViewBinding(final TowerCraneCompanyMonitorStatisticsMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", android.widget.TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws at bind time if et_search is missing or is not a PmsEditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fields reachable after this.target is set to null below.
    TowerCraneCompanyMonitorStatisticsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    target.etSearch = null;
  }
}
