/*
 * Binds SpecialCheckMainActivity's views for Butter Knife. The constructor finds the drop-down
 * menu and the start icon under a root view, stores them on the activity and sends start icon
 * clicks to onViewClicked, and unbind clears those fields and the listener.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for SpecialCheckMainActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class SpecialCheckMainActivity_ViewBinding implements Unbinder {
  private SpecialCheckMainActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewIvSpecialStart;

  @UiThread
  public SpecialCheckMainActivity_ViewBinding(SpecialCheckMainActivity target) {
    // Uses the activity's window decor view as the root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCheckMainActivity_ViewBinding(final SpecialCheckMainActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", com.baiiu.filter.DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.iv_special_start, "field 'iv_special_start' and method 'onViewClicked'");
    target.iv_special_start = Utils.castView(view, R.id.iv_special_start, "field 'iv_special_start'", android.widget.ImageView.class);
    viewIvSpecialStart = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCheckMainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.iv_special_start = null;
    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity alive.
    viewIvSpecialStart.setOnClickListener(null);
    viewIvSpecialStart = null;
  }
}
