/*
 * Abstract binding for the schedule_detail layout. Each inflate and bind entry point ends in a
 * variant that takes a DataBindingComponent, and the short forms pass DataBindingUtil's default
 * component. The class adds no view fields, so callers use only the root view and the binding
 * lifecycle.
 */
package com.sytevio.wq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.R;

/**
 * Data binding base class for schedule_detail. The layout binds no views by field.
 */
public abstract class ScheduleDetailBinding extends ViewDataBinding {
  protected ScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.schedule_detail and builds its binding; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<ScheduleDetailBinding>inflateInternal(inflater, R.layout.schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params are applied and the caller must add
    // the root view itself.
    return ViewDataBinding.<ScheduleDetailBinding>inflateInternal(inflater, R.layout.schedule_detail, null, false, component);
  }

  public static ScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from schedule_detail and casts it to this
    // type.
    return (ScheduleDetailBinding)bind(component, view, R.layout.schedule_detail);
  }
}
