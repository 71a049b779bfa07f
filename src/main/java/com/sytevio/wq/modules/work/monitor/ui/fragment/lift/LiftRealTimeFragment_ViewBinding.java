/*
 * Connects the fragment to its layout. The constructor looks up each view in the inflated source
 * and stores it in the fragment's field; for the seven clickable views it also installs a listener
 * that forwards to onViewClicked. Those clickable views are kept here so unbind can detach their
 * listeners later. Construction and unbind happen once each, in that order, and a second unbind
 * throws IllegalStateException.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class LiftRealTimeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which also marks this binding as
   * cleared.
   */
  private LiftRealTimeFragment target;

  /**
   * Held only so unbind can remove this view's listener. The other view fields below play the same
   * role for their clickable views.
   */
  private View viewDeviceNo;

  private View viewDriverName;

  private View viewWarnMore;

  private View viewWeightMore;

  private View viewDriversName;

  private View viewCall;

  private View viewRealTimeMore;

  public LiftRealTimeFragment_ViewBinding(final LiftRealTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type. Layout changes must keep these ids and types.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // The description names both the field and the handler, and it appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", ZSuperTextView.class);
    viewDeviceNo = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a fast
    // double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName' and method 'onViewClicked'");
    target.tvDriverName = Utils.castView(view, R.id.tv_driver_name, "field 'tvDriverName'", ZSuperTextView.class);
    viewDriverName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warn_more, "field 'tvWarnMore' and method 'onViewClicked'");
    target.tvWarnMore = Utils.castView(view, R.id.tv_warn_more, "field 'tvWarnMore'", ZSuperTextView.class);
    viewWarnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_more, "field 'tvWeightMore' and method 'onViewClicked'");
    target.tvWeightMore = Utils.castView(view, R.id.tv_weight_more, "field 'tvWeightMore'", ZSuperTextView.class);
    viewWeightMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWeigthContainer = Utils.findRequiredViewAsType(source, R.id.ll_weigth_container, "field 'llWeigthContainer'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llStateContainer = Utils.findRequiredViewAsType(source, R.id.ll_state_container, "field 'llStateContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_drivers_name, "field 'tvDriversName' and method 'onViewClicked'");
    target.tvDriversName = Utils.castView(view, R.id.tv_drivers_name, "field 'tvDriversName'", TextView.class);
    viewDriversName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no field in the fragment; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_real_time_more, "method 'onViewClicked'");
    viewRealTimeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiftRealTimeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after its views are
    // gone.
    target.ivState = null;
    target.tvDeviceNo = null;
    target.tvDriverName = null;
    target.tvWarnMore = null;
    target.tvWeightMore = null;
    target.llWeigthContainer = null;
    target.tvDate = null;
    target.llStateContainer = null;
    target.tvDriversName = null;
    target.ivCall = null;

    // Removing each listener drops its reference to the fragment before the view reference itself
    // is released.
    viewDeviceNo.setOnClickListener(null);
    viewDeviceNo = null;
    viewDriverName.setOnClickListener(null);
    viewDriverName = null;
    viewWarnMore.setOnClickListener(null);
    viewWarnMore = null;
    viewWeightMore.setOnClickListener(null);
    viewWeightMore = null;
    viewDriversName.setOnClickListener(null);
    viewDriversName = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewRealTimeMore.setOnClickListener(null);
    viewRealTimeMore = null;
  }
}
