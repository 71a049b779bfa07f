/*
 * Abstract data binding for the attendance setting layout, exposing its swipe refresh container
 * and recycler view as fields set once by the subclass constructor. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.ac_attendance_setting. Variants without
 * a component argument supply DataBindingUtil's default component. The concrete class for the
 * layout is chosen by the data binding runtime, not here.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class AcAttendanceSettingBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  protected AcAttendanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout) {
    // _localFieldCount tells the base class how many observable fields this binding must be able
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static AcAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAttendanceSettingBinding>inflateInternal(inflater, R.layout.ac_attendance_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAttendanceSettingBinding>inflateInternal(inflater, R.layout.ac_attendance_setting, null, false, component);
  }

  public static AcAttendanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of ac_attendance_setting, the layout ID passed to
    // the base bind.
    return (AcAttendanceSettingBinding)bind(component, view, R.layout.ac_attendance_setting);
  }
}
