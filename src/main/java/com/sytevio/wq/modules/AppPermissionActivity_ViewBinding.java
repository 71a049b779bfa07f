/*
 * Connects AppPermissionActivity to its layout. It fills tvRule and sends clicks on the disagree
 * and agree buttons to onViewClicked, which tells them apart by view id; unbind undoes both.
 */
package com.sytevio.wq.modules;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

public class AppPermissionActivity_ViewBinding implements Unbinder {
  private AppPermissionActivity target;

  private View btnDisagreeView;
  private View btnAgreeView;

  public AppPermissionActivity_ViewBinding(AppPermissionActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public AppPermissionActivity_ViewBinding(final AppPermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each of these views must
    // exist.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disagree, "method 'onViewClicked'");
    btnDisagreeView = view;
    // DebouncingOnClickListener filters quick repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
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
    AppPermissionActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
