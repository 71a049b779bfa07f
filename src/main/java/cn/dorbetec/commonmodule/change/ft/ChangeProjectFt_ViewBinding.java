/*
 * Wires ChangeProjectFt to its layout: tv_company_name, tv_new and tv_join are stored in the
 * fragment's fields, and clicks on tv_new, tv_join and ll_choose all go to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners and works once; a second call
 * throws IllegalStateException.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

public class ChangeProjectFt_ViewBinding implements Unbinder {
  private ChangeProjectFt target;

  /**
   * These clickable views are kept so unbind can detach their listeners; ll_choose is held only
   * here because the fragment has no field for it.
   */
  private View tvNewView;
  private View tvJoinView;
  private View llChooseView;

  public ChangeProjectFt_ViewBinding(final ChangeProjectFt target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeProjectFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the bindings as released, which makes a later unbind throw.
    this.target = null;

    target.tvCompanyName = null;
    target.tvNew = null;
    target.tvJoin = null;

    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
  }
}
