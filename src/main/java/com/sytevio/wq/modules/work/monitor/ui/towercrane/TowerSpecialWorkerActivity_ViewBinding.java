/*
 * Connects TowerSpecialWorkerActivity's mTabLayout and mViewPager fields to the views with ids
 * tablayout and viewpager, found in the activity's decor view or in a given root view, and clears
 * both fields on unbind. unbind works once, because it nulls the target first and a second call
 * then throws IllegalStateException.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class TowerSpecialWorkerActivity_ViewBinding implements Unbinder {
  private TowerSpecialWorkerActivity target;

  public TowerSpecialWorkerActivity_ViewBinding(TowerSpecialWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TowerSpecialWorkerActivity_ViewBinding(TowerSpecialWorkerActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    TowerSpecialWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
