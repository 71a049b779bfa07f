/*
 * Abstract binding type for activity_base_drawer_screen_list that offers static inflate and bind
 * entry points. The overloads without a component look up DataBindingUtil's default component and
 * forward it to the deprecated overload that takes one. Both inflate chains end in
 * ViewDataBinding.inflateInternal and both bind calls end in ViewDataBinding's bind, each with
 * R.layout.activity_base_drawer_screen_list.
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
 * Data binding base class for activity_base_drawer_screen_list. The layout binds no views by field.
 */
public abstract class ActivityBaseDrawerScreenListBinding extends ViewDataBinding {
  /**
   * Forwards the component, root view and observed-field count unchanged to ViewDataBinding.
   */
  protected ActivityBaseDrawerScreenListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseDrawerScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseDrawerScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityBaseDrawerScreenListBinding>inflateInternal(inflater, R.layout.activity_base_drawer_screen_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseDrawerScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseDrawerScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back detached, and the caller places getRoot()
    // in a hierarchy.
    return ViewDataBinding.<ActivityBaseDrawerScreenListBinding>inflateInternal(inflater, R.layout.activity_base_drawer_screen_list, null, false, component);
  }

  public static ActivityBaseDrawerScreenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseDrawerScreenListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; the result is cast to this type.
    return (ActivityBaseDrawerScreenListBinding)bind(component, view, R.layout.activity_base_drawer_screen_list);
  }
}
