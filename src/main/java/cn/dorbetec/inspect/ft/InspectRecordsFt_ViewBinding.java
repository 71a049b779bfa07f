/*
 * Connects InspectRecordsFt to its DropDownMenu. The constructor stores the menu found under
 * source in the fragment's field, and unbind clears that field and may run only once.
 */
package cn.dorbetec.inspect.ft;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for InspectRecordsFt: looks up its annotated views under the source view.
 */
public class InspectRecordsFt_ViewBinding implements Unbinder {
  private InspectRecordsFt target;


  @UiThread
  public InspectRecordsFt_ViewBinding(final InspectRecordsFt target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a DropDownMenu.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", com.baiiu.filter.DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectRecordsFt target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
