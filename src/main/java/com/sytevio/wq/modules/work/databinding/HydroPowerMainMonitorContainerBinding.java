/*
 * Declares the data binding type for the main monitor container layout: a search field, a frame
 * container and a city label, each set once by the subclass constructor. The static inflate and
 * bind methods all route to the data binding library, which builds the concrete subclass for this
 * layout. Overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.work.R;

public abstract class HydroPowerMainMonitorContainerBinding extends ViewDataBinding {
  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected HydroPowerMainMonitorContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PmsEditText etSearch, FrameLayout flContainer, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.tvCity = tvCity;
  }

  @NonNull
  public static HydroPowerMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, which is null if none has
    // been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the root to parent
    // when attachToParent is true.
    return ViewDataBinding.<HydroPowerMainMonitorContainerBinding>inflateInternal(inflater, R.layout.hydro_power_main_monitor_container, parent, attachToParent, component);
  }

  @NonNull
  public static HydroPowerMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerMainMonitorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path, but with no parent and no attaching.
    return ViewDataBinding.<HydroPowerMainMonitorContainerBinding>inflateInternal(inflater, R.layout.hydro_power_main_monitor_container, null, false, component);
  }

  public static HydroPowerMainMonitorContainerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HydroPowerMainMonitorContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (HydroPowerMainMonitorContainerBinding)bind(component, view, R.layout.hydro_power_main_monitor_container);
  }
}
