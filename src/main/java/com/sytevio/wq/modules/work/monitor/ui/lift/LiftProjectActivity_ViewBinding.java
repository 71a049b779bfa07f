package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class LiftProjectActivity_ViewBinding implements Unbinder {
  private LiftProjectActivity target;

  @UiThread
  public LiftProjectActivity_ViewBinding(LiftProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiftProjectActivity_ViewBinding(LiftProjectActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
