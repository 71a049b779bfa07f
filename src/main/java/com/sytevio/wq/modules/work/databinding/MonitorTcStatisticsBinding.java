/*
 * Provides the typed factories for the statistics layout, whose binding holds no view fields. The
 * inflate overloads inflate R.layout.monitor_tc_statistics via ViewDataBinding.inflateInternal,
 * optionally into a parent. The bind overloads wrap a view already inflated from it. Those lacking
 * a component argument pass DataBindingUtil's default.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Data binding base class for monitor_tc_statistics. The layout binds no views by field.
 */
public abstract class MonitorTcStatisticsBinding extends ViewDataBinding {
  /**
   * Forwards the binding component, root view and observable field count to ViewDataBinding
   * unchanged.
   */
  protected MonitorTcStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MonitorTcStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only when root is non-null.
    return ViewDataBinding.<MonitorTcStatisticsBinding>inflateInternal(inflater, R.layout.monitor_tc_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorTcStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<MonitorTcStatisticsBinding>inflateInternal(inflater, R.layout.monitor_tc_statistics, null, false, component);
  }

  public static MonitorTcStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorTcStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is built, which is what this cast depends on.
    return (MonitorTcStatisticsBinding)bind(component, view, R.layout.monitor_tc_statistics);
  }
}
