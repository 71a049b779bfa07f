/*
 * Finds the reset and confirm buttons in the given view and routes their clicks to the fragment's
 * onViewClicked through debouncing listeners. It keeps both views so that unbind can detach the
 * listeners. Unbind drops the target first and throws if called again.
 */
package cn.dorbetec.module.ccbim.rectify.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class RectifySearchFragment_ViewBinding implements Unbinder {
  private RectifySearchFragment target;

  private View viewBtnReset;

  private View viewBtnSure;

  public RectifySearchFragment_ViewBinding(final RectifySearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks btn_reset, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
