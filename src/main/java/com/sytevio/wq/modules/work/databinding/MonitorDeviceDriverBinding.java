/*
 * Declares the data-binding type for the monitor_device_driver layout, holding a PmsEditText and
 * an ImageView that are assigned once in the constructor. A subclass supplies the concrete views,
 * and callers obtain an instance through the static inflate and bind overloads. The overloads
 * without a component argument add DataBindingUtil's default component and delegate, so inflation
 * always ends in inflateInternal and binding in the inherited bind, each keyed by
 * R.layout.monitor_device_driver.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.work.R;

public abstract class MonitorDeviceDriverBinding extends ViewDataBinding {
  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final ImageView ivCalendarFilter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field table from
   * it.
   */
  protected MonitorDeviceDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PmsEditText etSearch, ImageView ivCalendarFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCalendarFilter = ivCalendarFilter;
  }

  @NonNull
  public static MonitorDeviceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so this path reuses the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDeviceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MonitorDeviceDriverBinding>inflateInternal(inflater, R.layout.monitor_device_driver, parent, attachToParent, component);
  }

  @NonNull
  public static MonitorDeviceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDeviceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<MonitorDeviceDriverBinding>inflateInternal(inflater, R.layout.monitor_device_driver, null, false, component);
  }

  public static MonitorDeviceDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDeviceDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind chooses the binding class registered for this layout id, so the view must
    // come from monitor_device_driver for the cast to succeed.
    return (MonitorDeviceDriverBinding)bind(component, view, R.layout.monitor_device_driver);
  }
}
