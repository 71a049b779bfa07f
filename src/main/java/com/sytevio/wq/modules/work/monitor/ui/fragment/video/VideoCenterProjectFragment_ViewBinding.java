/*
 * Looks up the tab layout and view pager in a fragment's root view, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class VideoCenterProjectFragment_ViewBinding implements Unbinder {
  private VideoCenterProjectFragment target;

  public VideoCenterProjectFragment_ViewBinding(VideoCenterProjectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has another type, so the layout
    // must keep both ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    VideoCenterProjectFragment target = this.target;
    // A second unbind call fails here because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
