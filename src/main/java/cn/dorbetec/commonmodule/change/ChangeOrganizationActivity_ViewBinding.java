/*
 * ButterKnife binding that looks up the tab layout and the pager by id, assigns them to the
 * activity's fields, and clears those fields again on unbind.
 */
package cn.dorbetec.commonmodule.change;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;

public class ChangeOrganizationActivity_ViewBinding implements Unbinder {
  private ChangeOrganizationActivity target;

  public ChangeOrganizationActivity_ViewBinding(ChangeOrganizationActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrganizationActivity_ViewBinding(ChangeOrganizationActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    ChangeOrganizationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
