/*
 * Connects InspectStatisticsCompanyTableFix to six views. Three text labels for date, department
 * and project are stored in its fields, and three frames only get click listeners. Every frame
 * click reaches the same onViewClicked with the clicked view, so that method tells them apart by
 * the view it is given. unbind clears the labels, detaches the listeners and may run only once.
 */
package cn.dorbetec.inspect.ft;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for InspectStatisticsCompanyTableFix: looks up its annotated views under the source view and wires its listeners.
 */
public class InspectStatisticsCompanyTableFix_ViewBinding implements Unbinder {
  private InspectStatisticsCompanyTableFix target;

  /**
   * The frames are held here only so unbind can detach their listeners.
   */
  private View viewFlDept;
  private View viewFlProject;
  private View viewFlDate;

  @UiThread
  public InspectStatisticsCompanyTableFix_ViewBinding(final InspectStatisticsCompanyTableFix target, View source) {
    this.target = target;

    View view;
    // Each label is looked up and cast; a missing id or another view type throws.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", android.widget.TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", android.widget.TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dept, "method 'onViewClicked'");
    viewFlDept = view;
    // Debounced so rapid repeat taps on a frame do not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_project, "method 'onViewClicked'");
    viewFlProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    viewFlDate = view;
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
    InspectStatisticsCompanyTableFix target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDept = null;
    target.tvProject = null;
    // Removing each listener drops its captured reference to the fragment.
    viewFlDept.setOnClickListener(null);
    viewFlDept = null;
    viewFlProject.setOnClickListener(null);
    viewFlProject = null;
    viewFlDate.setOnClickListener(null);
    viewFlDate = null;
  }
}
