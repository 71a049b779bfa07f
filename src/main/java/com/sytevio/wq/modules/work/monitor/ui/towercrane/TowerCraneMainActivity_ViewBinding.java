/*
 * Finds the tab layout and view pager in a root view and stores them on TowerCraneMainActivity,
 * then clears them again on unbind. No click listeners are set, so unbinding only nulls the two
 * fields, and a second unbind throws because target is already null.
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

public class TowerCraneMainActivity_ViewBinding implements Unbinder {
  private TowerCraneMainActivity target;

  @UiThread
  public TowerCraneMainActivity_ViewBinding(TowerCraneMainActivity target) {
    // The search root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerCraneMainActivity_ViewBinding(TowerCraneMainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
