/*
 * Binds the rectification detail screen's views onto the fields of a RectifyDetailActivity and
 * wires four of them to its onViewClicked handler. Construction looks up each required view by id
 * under the given root and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field, so unbind can later detach its listener. unbind may run only once: it
 * nulls every injected field on the activity and clears the four listeners, dropping the
 * references the binding holds.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public class RectifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RectifyDetailActivity target;

  /**
   * This and the next three fields hold the clickable views (task detail, task progress, refuse,
   * confirm, in that order) so unbind can remove their listeners.
   */
  private View view7f12149b;

  private View view7f1214b9;

  private View view7f121417;

  private View view7f1215b2;

  @UiThread
  public RectifyDetailActivity_ViewBinding(RectifyDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectifyDetailActivity_ViewBinding(final RectifyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change surfaces at binding time rather than as a later
    // null.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", SuperButton.class);
    view = Utils.findRequiredView(source, R.id.tv_task_detail, "field 'tvTaskDetail' and method 'onViewClicked'");
    target.tvTaskDetail = Utils.castView(view, R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
    view7f12149b = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a double tap calls onViewClicked once; all four clickable views route to the same method,
    // which tells them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_progress, "field 'tvTaskProgress' and method 'onViewClicked'");
    target.tvTaskProgress = Utils.castView(view, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    view7f1214b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two line views are bound as plain View, since no cast is requested for them.
    target.lineTaskDetail = Utils.findRequiredView(source, R.id.line_task_detail, "field 'lineTaskDetail'");
    target.lineTaskProgress = Utils.findRequiredView(source, R.id.line_task_progress, "field 'lineTaskProgress'");
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refunse, "field 'tvRefunse' and method 'onViewClicked'");
    target.tvRefunse = Utils.castView(view, R.id.tv_refunse, "field 'tvRefunse'", TextView.class);
    view7f121417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f1215b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RectifyDetailActivity target = this.target;
    // Guards against a second unbind; target is cleared just below, so a later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvDate = null;
    target.btnStatus = null;
    target.tvTaskDetail = null;
    target.tvTaskProgress = null;
    target.lineTaskDetail = null;
    target.lineTaskProgress = null;
    target.clBottom = null;
    target.tvRefunse = null;
    target.tvSure = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were already nulled above.
    view7f12149b.setOnClickListener(null);
    view7f12149b = null;
    view7f1214b9.setOnClickListener(null);
    view7f1214b9 = null;
    view7f121417.setOnClickListener(null);
    view7f121417 = null;
    view7f1215b2.setOnClickListener(null);
    view7f1215b2 = null;
  }
}
