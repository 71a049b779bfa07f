/*
 * Fills LiftMainCompanyActivity's tab layout and view pager fields from a root view. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls both fields and
 * the target, and throws if it is called a second time.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class LiftMainCompanyActivity_ViewBinding implements Unbinder {
  private LiftMainCompanyActivity target;

  public LiftMainCompanyActivity_ViewBinding(LiftMainCompanyActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public LiftMainCompanyActivity_ViewBinding(LiftMainCompanyActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has a different type; the text names the
    // field for the error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    LiftMainCompanyActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
