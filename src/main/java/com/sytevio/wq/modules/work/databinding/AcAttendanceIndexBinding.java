/*
 * Abstract data binding for the ac_attendance_index layout that exposes a recycler list, two text
 * views and six image views, among them the photo and camera-switch controls. The inflate and bind
 * methods route through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given. DataBindingUtil produces the concrete subclass that fills these fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class AcAttendanceIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceType;

  @NonNull
  public final TextView faceCountTextView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takePhoto;

  /**
   * The views arrive from the subclass already cast. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected AcAttendanceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceType, TextView faceCountTextView, ImageView img, ImageView moreBtn,
      XRecyclerView recyclerView, ImageView returnBtn, ImageView switchCamera, ImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceType = attendanceType;
    this.faceCountTextView = faceCountTextView;
    this.img = img;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.returnBtn = returnBtn;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static AcAttendanceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_attendance_index and returns its binding; when
    // attachToRoot is true the view is also added to root.
    return ViewDataBinding.<AcAttendanceIndexBinding>inflateInternal(inflater, R.layout.ac_attendance_index, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<AcAttendanceIndexBinding>inflateInternal(inflater, R.layout.ac_attendance_index, null, false, component);
  }

  public static AcAttendanceIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on passing this class's own layout id, so the returned binding belongs to
    // ac_attendance_index.
    return (AcAttendanceIndexBinding)bind(component, view, R.layout.ac_attendance_index);
  }
}
