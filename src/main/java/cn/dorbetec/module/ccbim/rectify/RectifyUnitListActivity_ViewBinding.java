/*
 * Connects an activity's search box to its field, using the decor view as the root when only the
 * activity is given, and clears that single field on unbind.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for RectifyUnitListActivity: looks up its annotated views under the source view.
 */
public class RectifyUnitListActivity_ViewBinding implements Unbinder {
  private RectifyUnitListActivity target;


  @UiThread
  public RectifyUnitListActivity_ViewBinding(RectifyUnitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectifyUnitListActivity_ViewBinding(final RectifyUnitListActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id or if the view is not the
    // expected edit-text type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectifyUnitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
