/*
 * Attaches the reset and confirm buttons of a SafeProgramSearchFragment view tree to its
 * onViewClicked method, and detaches them on unbind. findRequiredView throws if either button is
 * missing from the source view. After unbind the target and both views are cleared, so the click
 * listeners no longer hold the fragment.
 */
package cn.dorbetec.module.ccbim.safeprogram.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class SafeProgramSearchFragment_ViewBinding implements Unbinder {
  private SafeProgramSearchFragment target;

  private View btnResetView;

  private View btnSureView;

  public SafeProgramSearchFragment_ViewBinding(final SafeProgramSearchFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished,
    // so rapid taps cannot post duplicate filter events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
