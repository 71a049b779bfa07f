/*
 * Declares the twelve views of lift_monitor_real_time as public final fields and offers static
 * ways to create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component. bind does the same for a view that is already inflated. The
 * fields are set once by the protected constructor, which a concrete subclass calls with views
 * cast from its mapped array.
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

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class LiftMonitorRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llStateContainer;

  @NonNull
  public final LinearLayout llWeigthContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ZSuperTextView tvDeviceNo;

  @NonNull
  public final ZSuperTextView tvDriverName;

  @NonNull
  public final TextView tvDriversName;

  @NonNull
  public final ZSuperTextView tvRealTimeMore;

  @NonNull
  public final ZSuperTextView tvWarnMore;

  @NonNull
  public final ZSuperTextView tvWeightMore;

  /**
   * Arguments arrive in this fixed order, so a subclass must pass its casts in the same order or
   * views land in the wrong fields. _localFieldCount is the number of observed fields, which is 0
   * for LiftMonitorRealTimeBindingImpl.
   */
  protected LiftMonitorRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, ImageView ivRight, ImageView ivState, LinearLayout llStateContainer,
      LinearLayout llWeigthContainer, TextView tvDate, ZSuperTextView tvDeviceNo,
      ZSuperTextView tvDriverName, TextView tvDriversName, ZSuperTextView tvRealTimeMore,
      ZSuperTextView tvWarnMore, ZSuperTextView tvWeightMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivRight = ivRight;
    this.ivState = ivState;
    this.llStateContainer = llStateContainer;
    this.llWeigthContainer = llWeigthContainer;
    this.tvDate = tvDate;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDriverName = tvDriverName;
    this.tvDriversName = tvDriversName;
    this.tvRealTimeMore = tvRealTimeMore;
    this.tvWarnMore = tvWarnMore;
    this.tvWeightMore = tvWeightMore;
  }

  @NonNull
  public static LiftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so root supplies the layout parameters of the new
    // view.
    return ViewDataBinding.<LiftMonitorRealTimeBinding>inflateInternal(inflater, R.layout.lift_monitor_real_time, root, attachToRoot, component);
  }

  @NonNull
  public static LiftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LiftMonitorRealTimeBinding>inflateInternal(inflater, R.layout.lift_monitor_real_time, null, false, component);
  }

  public static LiftMonitorRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiftMonitorRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lift_monitor_real_time.
    return (LiftMonitorRealTimeBinding)bind(component, view, R.layout.lift_monitor_real_time);
  }
}
