/*
 * Abstract data binding for the ac_attendance_main layout that exposes a FrameLayout, a recycler
 * list, three text views and four image views, including the return, settings and camera-switch
 * controls. Inflation and binding go through ViewDataBinding, using DataBindingUtil's default
 * component unless a component is passed. DataBindingUtil supplies the concrete subclass that
 * resolves the views and calls the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class AcAttendanceMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceType;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView faceCountTextView;

  @NonNull
  public final FrameLayout frLayout;

  @NonNull
  public final ImageView guideImageView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView switchCamera;

  /**
   * The base class receives _localFieldCount, the number of observable fields the subclass will
   * watch. Every view argument is stored unchanged in its matching field.
   */
  protected AcAttendanceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceType, TextView bottomBtn, TextView faceCountTextView,
      FrameLayout frLayout, ImageView guideImageView, XRecyclerView recyclerView,
      ImageView returnBtn, ImageView settingBtn, ImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceType = attendanceType;
    this.bottomBtn = bottomBtn;
    this.faceCountTextView = faceCountTextView;
    this.frLayout = frLayout;
    this.guideImageView = guideImageView;
    this.recyclerView = recyclerView;
    this.returnBtn = returnBtn;
    this.settingBtn = settingBtn;
    this.switchCamera = switchCamera;
  }

  @NonNull
  public static AcAttendanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, and that overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_attendance_main and binds the result in one call; when
    // attachToRoot is true the view is also added to root.
    return ViewDataBinding.<AcAttendanceMainBinding>inflateInternal(inflater, R.layout.ac_attendance_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<AcAttendanceMainBinding>inflateInternal(inflater, R.layout.ac_attendance_main, null, false, component);
  }

  public static AcAttendanceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own.
    return (AcAttendanceMainBinding)bind(component, view, R.layout.ac_attendance_main);
  }
}
