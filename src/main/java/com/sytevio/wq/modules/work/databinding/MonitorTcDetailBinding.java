/*
 * Declares the typed view fields of the monitor_tc_detail data-binding layout and the static entry
 * points that create a binding for it. Each inflate and bind overload either takes a component
 * explicitly or passes DataBindingUtil's default component down. Each ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which returns the concrete binding that fills the
 * fields through the protected constructor. The fields are final and set once in that constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class MonitorTcDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverLeft;

  @NonNull
  public final ImageView ivCoverRight;

  @NonNull
  public final ImageView ivTc;

  @NonNull
  public final ShapeFrameLayout ivVideoLeft;

  @NonNull
  public final ImageView ivVideoLeftPlay;

  @NonNull
  public final ShapeFrameLayout ivVideoRight;

  @NonNull
  public final ImageView ivVideoRightPlay;

  @NonNull
  public final LinearLayout llStateContainer;

  @NonNull
  public final LinearLayout llWeigthContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ZSuperTextView tvDeviceNo;

  @NonNull
  public final ZSuperTextView tvDriverName;

  @NonNull
  public final ZSuperTextView tvRealTimeMore;

  @NonNull
  public final ZSuperTextView tvWarnMore;

  @NonNull
  public final ZSuperTextView tvWeightMore;

  /**
   * Parameters arrive in field order, and a concrete binding must pass views in exactly this
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected MonitorTcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverLeft, ImageView ivCoverRight, ImageView ivTc,
      ShapeFrameLayout ivVideoLeft, ImageView ivVideoLeftPlay, ShapeFrameLayout ivVideoRight,
      ImageView ivVideoRightPlay, LinearLayout llStateContainer, LinearLayout llWeigthContainer,
      LinearLayout rootView, TextView tvDate, ZSuperTextView tvDeviceNo,
      ZSuperTextView tvDriverName, ZSuperTextView tvRealTimeMore, ZSuperTextView tvWarnMore,
      ZSuperTextView tvWeightMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverLeft = ivCoverLeft;
    this.ivCoverRight = ivCoverRight;
    this.ivTc = ivTc;
    this.ivVideoLeft = ivVideoLeft;
    this.ivVideoLeftPlay = ivVideoLeftPlay;
    this.ivVideoRight = ivVideoRight;
    this.ivVideoRightPlay = ivVideoRightPlay;
    this.llStateContainer = llStateContainer;
    this.llWeigthContainer = llWeigthContainer;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDriverName = tvDriverName;
    this.tvRealTimeMore = tvRealTimeMore;
    this.tvWarnMore = tvWarnMore;
    this.tvWeightMore = tvWeightMore;
  }

  @NonNull
  public static MonitorTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToParent is true, the new tree
    // is added to parent.
    return ViewDataBinding.<MonitorTcDetailBinding>inflateInternal(inflater, R.layout.monitor_tc_detail, parent, attachToParent, component);
  }

  @NonNull
  public static MonitorTcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the tree is inflated with no parent and never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied.
    return ViewDataBinding.<MonitorTcDetailBinding>inflateInternal(inflater, R.layout.monitor_tc_detail, null, false, component);
  }

  @NonNull
  public static MonitorTcDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated monitor_tc_detail tree, since the lookup is keyed by
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorTcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout id, and its result is cast back to this type.
    return (MonitorTcDetailBinding)bind(component, view, R.layout.monitor_tc_detail);
  }
}
