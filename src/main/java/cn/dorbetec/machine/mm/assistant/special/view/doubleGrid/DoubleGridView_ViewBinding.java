/*
 * Binds the three child views of a DoubleGridView layout to its fields by resource id, and clears
 * those fields again on unbind. Each binding can be unbound only once.
 */
package cn.dorbetec.machine.mm.assistant.special.view.doubleGrid;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.GridViewInScrollView;

public class DoubleGridView_ViewBinding implements Unbinder {
  private DoubleGridView target;

  /**
   * Searches for the views inside the target itself, because the DoubleGridView is also the root
   * view that contains the grids and the button.
   */
  public DoubleGridView_ViewBinding(DoubleGridView target) {
    this(target, target);
  }

  public DoubleGridView_ViewBinding(DoubleGridView target, View source) {
    this.target = target;

    target.mTopGrid = Utils.findRequiredViewAsType(source, R.id.grid_top, "field 'mTopGrid'", GridViewInScrollView.class);
    target.mBottomGrid = Utils.findRequiredViewAsType(source, R.id.grid_bottom, "field 'mBottomGrid'", GridViewInScrollView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    DoubleGridView target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopGrid = null;
    target.mBottomGrid = null;
    target.bt_confirm = null;
  }
}
