/*
 * Declares the factory methods for the fragment_base_chart data binding. Each inflate and bind
 * overload passes this layout id to ViewDataBinding, taking DataBindingUtil's default component
 * unless an explicit one is given. The result is typed as this abstract class;
 * FragmentBaseChartBindingImpl in the same package extends it.
 */
package com.sytevio.utils.init.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.R;

/**
 * Data binding base class for fragment_base_chart. The layout binds no views by field.
 */
public abstract class FragmentBaseChartBinding extends ViewDataBinding {
  /**
   * _localFieldCount, the number of observable fields a subclass tracks, is forwarded unchanged.
   */
  protected FragmentBaseChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBaseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and routes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding as this type.
    return ViewDataBinding.<FragmentBaseChartBinding>inflateInternal(inflater, R.layout.fragment_base_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the inflated view is returned detached.
    return ViewDataBinding.<FragmentBaseChartBinding>inflateInternal(inflater, R.layout.fragment_base_chart, null, false, component);
  }

  public static FragmentBaseChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts to this type.
    return (FragmentBaseChartBinding)bind(component, view, R.layout.fragment_base_chart);
  }
}
