/*
 * Connects the reset and confirm buttons of AcceptanceSearchFragment to its onViewClicked through
 * debounced click listeners. It keeps both views so that unbind can detach them.
 */
package cn.dorbetec.module.ccbim.acceptance.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class AcceptanceSearchFragment_ViewBinding implements Unbinder {
  private AcceptanceSearchFragment target;

  private View btnResetView;

  private View btnSureView;

  public AcceptanceSearchFragment_ViewBinding(AcceptanceSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_reset; the message names the method the
    // view serves.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptanceSearchFragment target = this.target;
    // Unbinding twice throws. After the first call, the target and both views are null and their
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
