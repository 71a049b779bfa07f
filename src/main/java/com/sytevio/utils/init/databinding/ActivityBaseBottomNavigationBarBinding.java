/*
 * Abstract binding type for the activity_base_bottom_navigation_bar layout, with static inflate
 * and bind methods that create a binding or attach one to an existing view. The overloads without
 * a component fetch DataBindingUtil's default component and pass it to the deprecated overload
 * that takes one. Every path then reaches ViewDataBinding's inflateInternal or bind with the same
 * layout id, and that library code picks the concrete subclass.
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
 * Data binding base class for activity_base_bottom_navigation_bar. The layout binds no views by field.
 */
public abstract class ActivityBaseBottomNavigationBarBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and local field count straight to ViewDataBinding; the
   * subclass supplies the count of fields it observes.
   */
  protected ActivityBaseBottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_base_bottom_navigation_bar under root, attaching only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityBaseBottomNavigationBarBinding>inflateInternal(inflater, R.layout.activity_base_bottom_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left unattached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBaseBottomNavigationBarBinding>inflateInternal(inflater, R.layout.activity_base_bottom_navigation_bar, null, false, component);
  }

  public static ActivityBaseBottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBottomNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast assumes
    // the result belongs to this layout.
    return (ActivityBaseBottomNavigationBarBinding)bind(component, view, R.layout.activity_base_bottom_navigation_bar);
  }
}
