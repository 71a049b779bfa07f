/*
 * Offers typed factories for the activity_measure_task layout that either inflate it fresh or wrap
 * an existing view. The overloads without a component fill in the default component and call the
 * deprecated ones. Those hand R.layout.activity_measure_task to the ViewDataBinding helpers and
 * cast the result.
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
 * Data binding base class for activity_measure_task. The layout binds no views by field.
 */
public abstract class ActivityMeasureTaskBinding extends ViewDataBinding {
  protected ActivityMeasureTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMeasureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are kept, so with attach false the parent still sets
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<ActivityMeasureTaskBinding>inflateInternal(inflater, R.layout.activity_measure_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureTaskBinding>inflateInternal(inflater, R.layout.activity_measure_task, null, false, component);
  }

  public static ActivityMeasureTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view under this layout id and casts it.
    return (ActivityMeasureTaskBinding)bind(component, view, R.layout.activity_measure_task);
  }
}
