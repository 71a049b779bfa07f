/*
 * Supplies the static factories for the monitor record layout, whose binding carries no view
 * fields. The inflate overloads inflate R.layout.monitor_tc_monitor_record through
 * inflateInternal, optionally into a parent. The bind overloads wrap a view already inflated from
 * that layout. Omitting the component falls back to DataBindingUtil's default.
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
 * Data binding base class for monitor_tc_monitor_record. The layout binds no views by field.
 */
public abstract class MonitorTcMonitorRecordBinding extends ViewDataBinding {
  /**
   * Only the shared base state is set here; the subclass passes 0 observable fields.
   */
  protected MonitorTcMonitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MonitorTcMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<MonitorTcMonitorRecordBinding>inflateInternal(inflater, R.layout.monitor_tc_monitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorTcMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<MonitorTcMonitorRecordBinding>inflateInternal(inflater, R.layout.monitor_tc_monitor_record, null, false, component);
  }

  public static MonitorTcMonitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorTcMonitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, which the cast relies on.
    return (MonitorTcMonitorRecordBinding)bind(component, view, R.layout.monitor_tc_monitor_record);
  }
}
