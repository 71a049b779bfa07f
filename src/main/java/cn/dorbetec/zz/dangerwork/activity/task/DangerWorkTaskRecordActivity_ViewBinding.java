/*
 * Looks up the record screen's tab layout and view pager by id and assigns them to its fields. On
 * unbind it clears those fields.
 */
package cn.dorbetec.zz.dangerwork.activity.task;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class DangerWorkTaskRecordActivity_ViewBinding implements Unbinder {
  private DangerWorkTaskRecordActivity target;

  public DangerWorkTaskRecordActivity_ViewBinding(DangerWorkTaskRecordActivity target) {
    // Without an explicit root view, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DangerWorkTaskRecordActivity_ViewBinding(DangerWorkTaskRecordActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the view is missing or has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    DangerWorkTaskRecordActivity target = this.target;
    // Unbinding is allowed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
