/*
 * Gives typed access to the activity_devicedetail layout through static inflate and bind
 * factories. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_devicedetail, and the concrete subclass does the per-view wiring. The layout
 * exposes no views as fields, so callers reach its content only through getRoot().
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
 * Data binding base class for activity_devicedetail. The layout binds no views by field.
 */
public abstract class ActivityDevicedetailBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. _localFieldCount is the number of observable slots the base class
   * tracks for this layout.
   */
  protected ActivityDevicedetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDevicedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevicedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicedetailBinding>inflateInternal(inflater, R.layout.activity_devicedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevicedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityDevicedetailBinding>inflateInternal(inflater, R.layout.activity_devicedetail, null, false, component);
  }

  public static ActivityDevicedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicedetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view by the activity_devicedetail layout id,
    // then casts it to this type.
    return (ActivityDevicedetailBinding)bind(component, view, R.layout.activity_devicedetail);
  }
}
