/*
 * Declares the schedule details layout's views as final fields. These are label and value text
 * views for task name, start, end, actual start and end, duration, finish percentage, inspection
 * time and delay cause, plus a delay-days value, a status text and a spacer. The static inflate
 * and bind overloads resolve a component, the default one unless one is given, and pass this
 * layout's id to the ViewDataBinding runtime. The runtime builds a concrete subclass and fills the
 * fields. Only the component-free overloads are not deprecated, and each of them forwards to a
 * deprecated one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Abstract so that only the runtime creates instances; each view is set once, in the constructor.
 */
public abstract class LayoutScheduleDetailsAndEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView scheduleActualEndTime;

  @NonNull
  public final TextView scheduleActualEndTimeValue;

  @NonNull
  public final TextView scheduleActualStartTime;

  @NonNull
  public final TextView scheduleActualStartTimeValue;

  @NonNull
  public final TextView scheduleDelayCause;

  @NonNull
  public final TextView scheduleDelayCauseValue;

  @NonNull
  public final TextView scheduleDelayDaysValue;

  @NonNull
  public final TextView scheduleDuration;

  @NonNull
  public final TextView scheduleDurationValue;

  @NonNull
  public final TextView scheduleEndTime;

  @NonNull
  public final TextView scheduleEndTimeValue;

  @NonNull
  public final TextView scheduleFinishPercentage;

  @NonNull
  public final TextView scheduleFinishPercentageValue;

  @NonNull
  public final TextView scheduleInspectTime;

  @NonNull
  public final TextView scheduleInspectTimeValue;

  @NonNull
  public final TextView scheduleStartTime;

  @NonNull
  public final TextView scheduleStartTimeValue;

  @NonNull
  public final TextView scheduleStatus;

  @NonNull
  public final TextView scheduleTaskName;

  @NonNull
  public final TextView scheduleTaskNameValue;

  /**
   * Typed as a plain View, unlike the TextView fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View spaceView;

  /**
   * Argument order matches field order. A subclass must pass the views in exactly this order:
   * every parameter but spaceView is a TextView, so swapped arguments still compile.
   */
  protected LayoutScheduleDetailsAndEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scheduleActualEndTime, TextView scheduleActualEndTimeValue,
      TextView scheduleActualStartTime, TextView scheduleActualStartTimeValue,
      TextView scheduleDelayCause, TextView scheduleDelayCauseValue,
      TextView scheduleDelayDaysValue, TextView scheduleDuration, TextView scheduleDurationValue,
      TextView scheduleEndTime, TextView scheduleEndTimeValue, TextView scheduleFinishPercentage,
      TextView scheduleFinishPercentageValue, TextView scheduleInspectTime,
      TextView scheduleInspectTimeValue, TextView scheduleStartTime, TextView scheduleStartTimeValue,
      TextView scheduleStatus, TextView scheduleTaskName, TextView scheduleTaskNameValue,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleActualEndTime = scheduleActualEndTime;
    this.scheduleActualEndTimeValue = scheduleActualEndTimeValue;
    this.scheduleActualStartTime = scheduleActualStartTime;
    this.scheduleActualStartTimeValue = scheduleActualStartTimeValue;
    this.scheduleDelayCause = scheduleDelayCause;
    this.scheduleDelayCauseValue = scheduleDelayCauseValue;
    this.scheduleDelayDaysValue = scheduleDelayDaysValue;
    this.scheduleDuration = scheduleDuration;
    this.scheduleDurationValue = scheduleDurationValue;
    this.scheduleEndTime = scheduleEndTime;
    this.scheduleEndTimeValue = scheduleEndTimeValue;
    this.scheduleFinishPercentage = scheduleFinishPercentage;
    this.scheduleFinishPercentageValue = scheduleFinishPercentageValue;
    this.scheduleInspectTime = scheduleInspectTime;
    this.scheduleInspectTimeValue = scheduleInspectTimeValue;
    this.scheduleStartTime = scheduleStartTime;
    this.scheduleStartTimeValue = scheduleStartTimeValue;
    this.scheduleStatus = scheduleStatus;
    this.scheduleTaskName = scheduleTaskName;
    this.scheduleTaskNameValue = scheduleTaskNameValue;
    this.spaceView = spaceView;
  }

  @NonNull
  public static LayoutScheduleDetailsAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleDetailsAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_schedule_details_and_edit under root and returns
    // the binding, cast to this type.
    return ViewDataBinding.<LayoutScheduleDetailsAndEditBinding>inflateInternal(inflater, R.layout.layout_schedule_details_and_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleDetailsAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the inflated views get no LayoutParams from a container until they are
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleDetailsAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached.
    return ViewDataBinding.<LayoutScheduleDetailsAndEditBinding>inflateInternal(inflater, R.layout.layout_schedule_details_and_edit, null, false, component);
  }

  public static LayoutScheduleDetailsAndEditBinding bind(@NonNull View view) {
    // Binds an existing hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleDetailsAndEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the runtime creates for view. The cast holds only when
    // view was inflated from this layout.
    return (LayoutScheduleDetailsAndEditBinding)bind(component, view, R.layout.layout_schedule_details_and_edit);
  }
}
