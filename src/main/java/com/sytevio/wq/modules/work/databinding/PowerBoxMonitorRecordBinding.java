/*
 * Builds PowerBoxMonitorRecordBinding instances by inflating power_box_monitor_record or by
 * wrapping an already inflated root. Overloads without a component fetch the default one from
 * DataBindingUtil and call the deprecated overload that accepts it. That overload then calls into
 * ViewDataBinding with the layout id. The class keeps no view fields because the layout binds
 * none.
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
 * Data binding base class for power_box_monitor_record. The layout binds no views by field.
 */
public abstract class PowerBoxMonitorRecordBinding extends ViewDataBinding {
  /**
   * Forwards the observable field count to ViewDataBinding; the implementation passes 0.
   */
  protected PowerBoxMonitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PowerBoxMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerBoxMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation creates the concrete implementation; with attachToRoot true a non-null root is
    // needed to receive the view.
    return ViewDataBinding.<PowerBoxMonitorRecordBinding>inflateInternal(inflater, R.layout.power_box_monitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static PowerBoxMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerBoxMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root into a container.
    return ViewDataBinding.<PowerBoxMonitorRecordBinding>inflateInternal(inflater, R.layout.power_box_monitor_record, null, false, component);
  }

  public static PowerBoxMonitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerBoxMonitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a power_box_monitor_record inflation, since the base resolves
    // the binding from this layout id.
    return (PowerBoxMonitorRecordBinding)bind(component, view, R.layout.power_box_monitor_record);
  }
}
