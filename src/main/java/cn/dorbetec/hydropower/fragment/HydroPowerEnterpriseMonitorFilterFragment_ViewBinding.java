/*
 * Butter Knife binding that looks up root_view, which must exist, and sends its clicks to
 * target.onViewClicked through a debouncing listener; unbind removes that listener and releases
 * the target.
 */
package cn.dorbetec.hydropower.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class HydroPowerEnterpriseMonitorFilterFragment_ViewBinding implements Unbinder {
  private HydroPowerEnterpriseMonitorFilterFragment target;

  private View rootView;

  public HydroPowerEnterpriseMonitorFilterFragment_ViewBinding(
      final HydroPowerEnterpriseMonitorFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
