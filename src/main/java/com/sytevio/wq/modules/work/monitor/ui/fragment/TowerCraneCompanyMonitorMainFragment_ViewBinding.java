/*
 * The constructor fills the fragment's etSearch and tvCity fields from the source view and routes
 * tvCity clicks to onViewClicked; unbind reverses this. The clicked view is kept in viewTvCity so
 * unbind can remove its listener, and target is nulled first so a second unbind throws.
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
 * Butter Knife binding for TowerCraneCompanyMonitorMainFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class TowerCraneCompanyMonitorMainFragment_ViewBinding implements Unbinder {
  private TowerCraneCompanyMonitorMainFragment target;

  /**
   * Held apart from target.tvCity because unbind nulls that field before it removes this view's
   * listener.
   */
  private View viewTvCity;

  @UiThread
  public TowerCraneCompanyMonitorMainFragment_ViewBinding(final TowerCraneCompanyMonitorMainFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", android.widget.TextView.class);
    viewTvCity = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on the city view gives
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneCompanyMonitorMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCity = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
  }
}
