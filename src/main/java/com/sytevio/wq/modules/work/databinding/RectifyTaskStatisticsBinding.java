/*
 * Declares the data-binding type for the rectify_task_statistics layout, exposing a PieChartView
 * and two TextViews as final fields. The inflate and bind overloads all delegate to
 * ViewDataBinding with either a caller-given or the default binding component. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public abstract class RectifyTaskStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final PieChartView pvChart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHead;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking. The view
   * arguments arrive in field-name order, not layout order.
   */
  protected RectifyTaskStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChartView pvChart, TextView tvCount, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvChart = pvChart;
    this.tvCount = tvCount;
    this.tvHead = tvHead;
  }

  @NonNull
  public static RectifyTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RectifyTaskStatisticsBinding>inflateInternal(inflater, R.layout.rectify_task_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RectifyTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<RectifyTaskStatisticsBinding>inflateInternal(inflater, R.layout.rectify_task_statistics, null, false, component);
  }

  @NonNull
  public static RectifyTaskStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyTaskStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is rectify_task_statistics, so the binding built for it is
    // this type.
    return (RectifyTaskStatisticsBinding)bind(component, view, R.layout.rectify_task_statistics);
  }
}
