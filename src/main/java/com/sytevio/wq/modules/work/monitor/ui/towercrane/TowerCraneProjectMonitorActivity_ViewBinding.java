/*
 * Fills a project activity's tab layout and view pager from a root view and clears both in unbind;
 * a missing id fails the binding, and a second unbind throws.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class TowerCraneProjectMonitorActivity_ViewBinding implements Unbinder {
  private TowerCraneProjectMonitorActivity target;

  @UiThread
  public TowerCraneProjectMonitorActivity_ViewBinding(TowerCraneProjectMonitorActivity target) {
    // Uses the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerCraneProjectMonitorActivity_ViewBinding(TowerCraneProjectMonitorActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    // The activity links the tabs to this pager in initData, so both fields must be set before
    // that.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneProjectMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
