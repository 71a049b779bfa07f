/*
 * Creates or attaches typed bindings for the activity_labor_worker_vaccines layout. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those pass R.layout.activity_labor_worker_vaccines to the ViewDataBinding inflate or
 * bind helpers and cast the result.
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
 * Data binding base class for activity_labor_worker_vaccines. The layout binds no views by field.
 */
public abstract class ActivityLaborWorkerVaccinesBinding extends ViewDataBinding {
  protected ActivityLaborWorkerVaccinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLaborWorkerVaccinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so with attachToRoot false the parent still sets
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaborWorkerVaccinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id; inflateInternal returns the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<ActivityLaborWorkerVaccinesBinding>inflateInternal(inflater, R.layout.activity_labor_worker_vaccines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaborWorkerVaccinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaborWorkerVaccinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborWorkerVaccinesBinding>inflateInternal(inflater, R.layout.activity_labor_worker_vaccines, null, false, component);
  }

  public static ActivityLaborWorkerVaccinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborWorkerVaccinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view under this layout id and casts it to this type.
    return (ActivityLaborWorkerVaccinesBinding)bind(component, view, R.layout.activity_labor_worker_vaccines);
  }
}
