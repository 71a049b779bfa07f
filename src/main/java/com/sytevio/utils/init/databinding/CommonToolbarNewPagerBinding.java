/*
 * Declares the factory methods for the common_toolbar_new_pager data binding. Every inflate and
 * bind overload ends in a ViewDataBinding call with this layout id, using DataBindingUtil's
 * default component unless the caller passes one. Callers receive this abstract type;
 * CommonToolbarNewPagerBindingImpl in the same package extends it.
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
 * Data binding base class for common_toolbar_new_pager. The layout binds no views by field.
 */
public abstract class CommonToolbarNewPagerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected CommonToolbarNewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonToolbarNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<CommonToolbarNewPagerBinding>inflateInternal(inflater, R.layout.common_toolbar_new_pager, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarNewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached from any hierarchy.
    return ViewDataBinding.<CommonToolbarNewPagerBinding>inflateInternal(inflater, R.layout.common_toolbar_new_pager, null, false, component);
  }

  public static CommonToolbarNewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarNewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (CommonToolbarNewPagerBinding)bind(component, view, R.layout.common_toolbar_new_pager);
  }
}
