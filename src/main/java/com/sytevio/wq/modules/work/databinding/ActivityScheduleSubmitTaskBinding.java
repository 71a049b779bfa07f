/*
 * Abstract binding for the submit-task schedule layout. It exposes the included toolbar and task
 * form bindings, the content ConstraintLayout and the NestedScrollView as final fields, which a
 * subclass supplies through the constructor. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with activity_schedule_submit_task. When no component is
 * given, DataBindingUtil's default component is used, and the data binding mapper for that layout
 * decides which concrete binding is returned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityScheduleSubmitTaskBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutScheduleSubmitTaskBinding inMaster;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementing class passes 2, one for each included binding.
   */
  protected ActivityScheduleSubmitTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar,
      ConstraintLayout contentLayout, LayoutScheduleSubmitTaskBinding inMaster,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.inMaster = inMaster;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityScheduleSubmitTaskBinding>inflateInternal(inflater, R.layout.activity_schedule_submit_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent; the
    // caller has to attach it.
    return ViewDataBinding.<ActivityScheduleSubmitTaskBinding>inflateInternal(inflater, R.layout.activity_schedule_submit_task, null, false, component);
  }

  public static ActivityScheduleSubmitTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleSubmitTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_schedule_submit_task layout, and
    // the result is cast to this type.
    return (ActivityScheduleSubmitTaskBinding)bind(component, view, R.layout.activity_schedule_submit_task);
  }
}
