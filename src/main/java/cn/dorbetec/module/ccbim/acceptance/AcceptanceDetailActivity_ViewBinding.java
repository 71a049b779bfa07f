/*
 * Connects the detail activity's view fields to views found by id under a source view and sends
 * clicks on the two tabs and two bottom buttons to `onViewClicked`. Each lookup is required, and
 * the description string passed with it names the field in the error raised when a view is missing
 * or has the wrong type. The four clickable views are kept so `unbind` can detach their listeners.
 * `unbind` then nulls every bound field and refuses a second call.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public class AcceptanceDetailActivity_ViewBinding implements Unbinder {
  private AcceptanceDetailActivity target;

  /**
   * Kept only so `unbind` can remove the click listeners.
   */
  private View viewTaskDetail;

  private View viewTaskProgress;

  private View viewRefunse;

  private View viewSure;

  public AcceptanceDetailActivity_ViewBinding(AcceptanceDetailActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptanceDetailActivity_ViewBinding(final AcceptanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", SuperButton.class);
    // A single lookup supplies both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_task_detail, "field 'tvTaskDetail' and method 'onViewClicked'");
    target.tvTaskDetail = Utils.castView(view, R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
    viewTaskDetail = view;
    // The debouncing listener drops a second click that arrives while an earlier one is still
    // being handled, which keeps double taps from opening the dialog or resubmitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_progress, "field 'tvTaskProgress' and method 'onViewClicked'");
    target.tvTaskProgress = Utils.castView(view, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    viewTaskProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underlines are used only for visibility, so they need no cast.
    target.lineTaskDetail = Utils.findRequiredView(source, R.id.line_task_detail, "field 'lineTaskDetail'");
    target.lineTaskProgress = Utils.findRequiredView(source, R.id.line_task_progress, "field 'lineTaskProgress'");
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refunse, "field 'tvRefunse' and method 'onViewClicked'");
    target.tvRefunse = Utils.castView(view, R.id.tv_refunse, "field 'tvRefunse'", TextView.class);
    viewRefunse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptanceDetailActivity target = this.target;
    // A second call finds `target` already null and throws.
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

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    viewTaskDetail.setOnClickListener(null);
    viewTaskDetail = null;
    viewTaskProgress.setOnClickListener(null);
    viewTaskProgress = null;
    viewRefunse.setOnClickListener(null);
    viewRefunse = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
