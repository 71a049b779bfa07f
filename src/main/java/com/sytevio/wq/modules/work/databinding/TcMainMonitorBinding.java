/*
 * Declares the data-binding type for tc_main_monitor: eleven view fields (a ConstraintLayout, an
 * ImageView, a TextureMapView and eight TextViews) and static ways to obtain an instance. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that take one explicitly. Construction happens in ViewDataBinding's
 * inflateInternal and bind, which resolve the layout ID to a concrete subclass such as
 * TcMainMonitorBindingImpl. That subclass finds the views and passes them into the protected
 * constructor here.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public abstract class TcMainMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceMonitorCount;

  @NonNull
  public final TextView tvDeviceMonitorOnline;

  @NonNull
  public final TextView tvEarlyWarnCount;

  @NonNull
  public final TextView tvIllegalCount;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvWarnCount;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Each view must
   * arrive already cast, in exactly this parameter order.
   */
  protected TcMainMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMore, ImageView ivMore, TextureMapView mapView, TextView tvAlarmCount,
      TextView tvDeviceCount, TextView tvDeviceMonitorCount, TextView tvDeviceMonitorOnline,
      TextView tvEarlyWarnCount, TextView tvIllegalCount, TextView tvProjectCount,
      TextView tvWarnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.ivMore = ivMore;
    this.mapView = mapView;
    this.tvAlarmCount = tvAlarmCount;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceMonitorCount = tvDeviceMonitorCount;
    this.tvDeviceMonitorOnline = tvDeviceMonitorOnline;
    this.tvEarlyWarnCount = tvEarlyWarnCount;
    this.tvIllegalCount = tvIllegalCount;
    this.tvProjectCount = tvProjectCount;
    this.tvWarnCount = tvWarnCount;
  }

  @NonNull
  public static TcMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, when attachToRoot is true, receives the inflated view; the
    // generic type fixes the return type.
    return ViewDataBinding.<TcMainMonitorBinding>inflateInternal(inflater, R.layout.tc_main_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static TcMainMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view gets no parent and no parent layout params.
    return ViewDataBinding.<TcMainMonitorBinding>inflateInternal(inflater, R.layout.tc_main_monitor, null, false, component);
  }

  public static TcMainMonitorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcMainMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast; the layout ID
    // given here decides which binding class is used.
    return (TcMainMonitorBinding)bind(component, view, R.layout.tc_main_monitor);
  }
}
