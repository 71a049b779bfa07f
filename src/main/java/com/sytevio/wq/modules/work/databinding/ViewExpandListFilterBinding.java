/*
 * Abstract data-binding type for R.layout.view_expand_list_filter; the static helpers create the
 * generated ViewExpandListFilterBindingImpl. All inflate and bind overloads go through
 * ViewDataBinding, which picks the binding class for the layout id. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Data binding base class for view_expand_list_filter. The layout binds no views by field.
 */
public abstract class ViewExpandListFilterBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the subclass watches; the Impl passes 0.
   */
  protected ViewExpandListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the view is added to root while it is inflated.
    return ViewDataBinding.<ViewExpandListFilterBinding>inflateInternal(inflater, R.layout.view_expand_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the root's XML layout params apply only
    // once the caller adds the view.
    return ViewDataBinding.<ViewExpandListFilterBinding>inflateInternal(inflater, R.layout.view_expand_list_filter, null, false, component);
  }

  public static ViewExpandListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from view_expand_list_filter. The cast relies on the
    // view having come from that layout.
    return (ViewExpandListFilterBinding)bind(component, view, R.layout.view_expand_list_filter);
  }
}
