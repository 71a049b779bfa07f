/*
 * Offers the typed factories for the lift monitor container layout, which exposes no view fields.
 * Inflate overloads create the view tree from R.layout.monitor_tc_lift_main_monitor_container
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The forms
 * without a component argument pass DataBindingUtil's default component.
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
 * Data binding base class for monitor_tc_lift_main_monitor_container. The layout binds no views by field.
 */
public abstract class MonitorTcLiftMainMonitorContainerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount since nothing in the layout is observed.
   */
  protected MonitorTcLiftMainMonitorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MonitorTcLiftMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcLiftMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; a null root
    // returns it unattached.
    return ViewDataBinding.<MonitorTcLiftMainMonitorContainerBinding>inflateInternal(inflater, R.layout.monitor_tc_lift_main_monitor_container, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorTcLiftMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTcLiftMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached tree to add itself.
    return ViewDataBinding.<MonitorTcLiftMainMonitorContainerBinding>inflateInternal(inflater, R.layout.monitor_tc_lift_main_monitor_container, null, false, component);
  }

  public static MonitorTcLiftMainMonitorContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorTcLiftMainMonitorContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, which is what the cast depends
    // on.
    return (MonitorTcLiftMainMonitorContainerBinding)bind(component, view, R.layout.monitor_tc_lift_main_monitor_container);
  }
}
