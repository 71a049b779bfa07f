/*
 * Exposes typed factories that inflate monitor_tower_record_detail or wrap an existing view of it.
 * Every public overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload. That overload
 * passes the layout id to the ViewDataBinding helpers. No views are bound by field, so instances
 * carry only base-class state.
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
 * Data binding base class for monitor_tower_record_detail. The layout binds no views by field.
 */
public abstract class MonitorTowerRecordDetailBinding extends ViewDataBinding {
  /**
   * Passes the observable field count through to the base; the implementation supplies 0.
   */
  protected MonitorTowerRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MonitorTowerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one; the result is the same as the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTowerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the implementation subclass, created by the base through the binding
    // component and layout id.
    return ViewDataBinding.<MonitorTowerRecordDetailBinding>inflateInternal(inflater, R.layout.monitor_tower_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorTowerRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorTowerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root receives no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<MonitorTowerRecordDetailBinding>inflateInternal(inflater, R.layout.monitor_tower_record_detail, null, false, component);
  }

  public static MonitorTowerRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorTowerRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from monitor_tower_record_detail, since lookup is
    // keyed by that layout id.
    return (MonitorTowerRecordDetailBinding)bind(component, view, R.layout.monitor_tower_record_detail);
  }
}
