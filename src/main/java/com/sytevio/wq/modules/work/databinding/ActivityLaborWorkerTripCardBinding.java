/*
 * Offers typed factories that create a binding for the activity_labor_worker_trip_card layout,
 * either by inflating it or by wrapping a view that already exists. The overloads without a
 * component use the default component and delegate to the deprecated ones. Those call the
 * ViewDataBinding helpers with R.layout.activity_labor_worker_trip_card.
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
 * Data binding base class for activity_labor_worker_trip_card. The layout binds no views by field.
 */
public abstract class ActivityLaborWorkerTripCardBinding extends ViewDataBinding {
  protected ActivityLaborWorkerTripCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLaborWorkerTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through as given, and the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaborWorkerTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<ActivityLaborWorkerTripCardBinding>inflateInternal(inflater, R.layout.activity_labor_worker_trip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaborWorkerTripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaborWorkerTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, which gives a detached root with no parent layout
    // params.
    return ViewDataBinding.<ActivityLaborWorkerTripCardBinding>inflateInternal(inflater, R.layout.activity_labor_worker_trip_card, null, false, component);
  }

  public static ActivityLaborWorkerTripCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborWorkerTripCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view under this layout id and narrows it to this class.
    return (ActivityLaborWorkerTripCardBinding)bind(component, view, R.layout.activity_labor_worker_trip_card);
  }
}
