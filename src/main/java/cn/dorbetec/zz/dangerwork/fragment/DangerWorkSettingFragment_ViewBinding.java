/*
 * Wires the setting fragment's tv_more view to onViewClicked and undoes it. The constructor keeps
 * the view so that unbind can remove the listener. A second unbind throws IllegalStateException.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class DangerWorkSettingFragment_ViewBinding implements Unbinder {
  private DangerWorkSettingFragment target;

  private View moreView;

  public DangerWorkSettingFragment_ViewBinding(final DangerWorkSettingFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    moreView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // one's frame has finished, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the fragment.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
