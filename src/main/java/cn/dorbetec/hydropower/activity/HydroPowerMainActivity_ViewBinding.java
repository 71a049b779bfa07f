/*
 * Binds HydroPowerMainActivity's mBottomBar field to the bar_tab view, found in the window's decor
 * view or in a given root. unbind clears that field. Because the target reference is nulled on the
 * first unbind, a second call throws.
 */
package cn.dorbetec.hydropower.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.tab.BottomBar;

import com.sytevio.wq.modules.work.R;

public class HydroPowerMainActivity_ViewBinding implements Unbinder {
  private HydroPowerMainActivity target;

  public HydroPowerMainActivity_ViewBinding(HydroPowerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HydroPowerMainActivity_ViewBinding(HydroPowerMainActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bar_tab, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    HydroPowerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
