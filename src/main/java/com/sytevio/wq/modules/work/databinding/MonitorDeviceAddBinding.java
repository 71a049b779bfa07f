/*
 * Declares the data-binding type for the monitor_device_add layout, with one ShapeButton and three
 * ZSuperTextView fields that are set once in the constructor. A subclass supplies the concrete
 * views, so callers obtain instances through the inflate and bind overloads. Those overloads
 * resolve the layout through ViewDataBinding and cast the result back to this type. Each overload
 * without a component argument passes DataBindingUtil's default component to its sibling that
 * takes one, so each path ends in a single inflateInternal or bind call.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class MonitorDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final ZSuperTextView tvCode;

  @NonNull
  public final ZSuperTextView tvDate;

  @NonNull
  public final ZSuperTextView tvName;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected MonitorDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSure, ZSuperTextView tvCode, ZSuperTextView tvDate, ZSuperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static MonitorDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.monitor_device_add and returns the binding that the
    // data-binding mapper registered for that layout id.
    return ViewDataBinding.<MonitorDeviceAddBinding>inflateInternal(inflater, R.layout.monitor_device_add, parent, attachToParent, component);
  }

  @NonNull
  public static MonitorDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<MonitorDeviceAddBinding>inflateInternal(inflater, R.layout.monitor_device_add, null, false, component);
  }

  public static MonitorDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind picks the binding class registered for monitor_device_add; the
    // view must come from that layout for the cast to hold.
    return (MonitorDeviceAddBinding)bind(component, view, R.layout.monitor_device_add);
  }
}
