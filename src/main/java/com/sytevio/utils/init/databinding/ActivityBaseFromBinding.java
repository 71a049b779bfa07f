/*
 * Abstract binding type for activity_base_from, reached through static inflate and bind methods.
 * Calls that omit a component pass DataBindingUtil's default component to the deprecated overload
 * that takes one. From there ViewDataBinding.inflateInternal or ViewDataBinding's bind does the
 * work with R.layout.activity_base_from.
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
 * Data binding base class for activity_base_from. The layout binds no views by field.
 */
public abstract class ActivityBaseFromBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed-field count directly to ViewDataBinding.
   */
  protected ActivityBaseFromBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_base_from, attaches it to root only if attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ActivityBaseFromBinding>inflateInternal(inflater, R.layout.activity_base_from, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; adding getRoot() to a parent is left to the caller.
    return ViewDataBinding.<ActivityBaseFromBinding>inflateInternal(inflater, R.layout.activity_base_from, null, false, component);
  }

  public static ActivityBaseFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_base_from and casts the found or new binding to this
    // type.
    return (ActivityBaseFromBinding)bind(component, view, R.layout.activity_base_from);
  }
}
