/*
 * Looks up the detail screen's views in a root view and stores them on a TowerCraneDetailActivity,
 * then routes clicks from seven of those views to that activity's single onViewClicked(View)
 * handler. The binding keeps the activity and each clicked view in fields so that unbind can later
 * clear the activity's view references and detach every listener. Construction must happen on the
 * UI thread after the layout is set, and unbind may run only once.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class TowerCraneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private TowerCraneDetailActivity target;

  /**
   * view1 to view7 hold the views that received click listeners, in binding order, so unbind can
   * remove those listeners; view7 is the tv_real_time_more view, which has no field on the
   * activity.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  @UiThread
  public TowerCraneDetailActivity_ViewBinding(TowerCraneDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerCraneDetailActivity_ViewBinding(final TowerCraneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ivVideoLeft = Utils.findRequiredViewAsType(source, R.id.iv_video_left, "field 'ivVideoLeft'", ShapeFrameLayout.class);
    target.ivCoverLeft = Utils.findRequiredViewAsType(source, R.id.iv_cover_left, "field 'ivCoverLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_left_play, "field 'ivPlayLeft' and method 'onViewClicked'");
    target.ivPlayLeft = Utils.castView(view, R.id.iv_video_left_play, "field 'ivPlayLeft'", ImageView.class);
    view1 = view;
    // Every clickable view here calls the same onViewClicked(View) and passes the clicked view, so
    // the activity must tell them apart by id; the debouncing listener drops further clicks until
    // its re-enable posted to the main thread has run, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVideoRight = Utils.findRequiredViewAsType(source, R.id.iv_video_right, "field 'ivVideoRight'", ShapeFrameLayout.class);
    target.ivCoverRight = Utils.findRequiredViewAsType(source, R.id.iv_cover_right, "field 'ivCoverRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_right_play, "field 'ivPlayRight' and method 'onViewClicked'");
    target.ivPlayRight = Utils.castView(view, R.id.iv_video_right_play, "field 'ivPlayRight'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", ZSuperTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName' and method 'onViewClicked'");
    target.tvDriverName = Utils.castView(view, R.id.tv_driver_name, "field 'tvDriverName'", ZSuperTextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warn_more, "field 'tvWarnMore' and method 'onViewClicked'");
    target.tvWarnMore = Utils.castView(view, R.id.tv_warn_more, "field 'tvWarnMore'", ZSuperTextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_more, "field 'tvWeightMore' and method 'onViewClicked'");
    target.tvWeightMore = Utils.castView(view, R.id.tv_weight_more, "field 'tvWeightMore'", ZSuperTextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWeigthContainer = Utils.findRequiredViewAsType(source, R.id.ll_weigth_container, "field 'llWeigthContainer'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llStateContainer = Utils.findRequiredViewAsType(source, R.id.ll_state_container, "field 'llStateContainer'", LinearLayout.class);
    // Only a listener is attached here; this view has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_real_time_more, "method 'onViewClicked'");
    view7 = view;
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
    TowerCraneDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen view fields so the activity holds no views after unbinding.
    target.ivVideoLeft = null;
    target.ivCoverLeft = null;
    target.ivPlayLeft = null;
    target.ivVideoRight = null;
    target.ivCoverRight = null;
    target.ivPlayRight = null;
    target.tvDeviceNo = null;
    target.tvDriverName = null;
    target.tvWarnMore = null;
    target.tvWeightMore = null;
    target.llWeigthContainer = null;
    target.tvDate = null;
    target.llStateContainer = null;

    // Each anonymous listener captures the activity, so removing it drops that reference from the
    // view before the view field itself is cleared.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
