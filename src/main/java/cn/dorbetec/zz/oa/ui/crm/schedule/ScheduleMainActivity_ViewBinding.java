/*
 * Binds the activity's pager and tab layout from the source view when constructed. unbind sets
 * both back to null and clears the target, so it can run only once before throwing.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.R;

/**
 * Butter Knife binding for ScheduleMainActivity: looks up its annotated views under the source view.
 */
public class ScheduleMainActivity_ViewBinding implements Unbinder {
  private ScheduleMainActivity target;


  @UiThread
  public ScheduleMainActivity_ViewBinding(ScheduleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleMainActivity_ViewBinding(final ScheduleMainActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", com.sytevio.wq.modules.picture.HackyViewPager.class);
    // As on the detail screen, the tab layout is found under id item_applytype.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.item_applytype, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
  }
}
