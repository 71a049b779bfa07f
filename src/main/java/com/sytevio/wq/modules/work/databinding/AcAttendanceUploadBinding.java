/*
 * Abstract data binding for the attendance upload layout. Besides five views, it exposes the
 * included toolbar as a CommonToolbarNewPagerBinding field, so callers reach the toolbar's views
 * through that nested binding. Instances come from the static inflate and bind methods. These pass
 * R.layout.ac_attendance_upload and, unless one is given, DataBindingUtil's default component to
 * ViewDataBinding.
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

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class AcAttendanceUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView allUploadBtn;

  @NonNull
  public final TextView attendanceMember;

  @NonNull
  public final TextView attendanceTime;

  @NonNull
  public final TextView attendanceUpload;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  protected AcAttendanceUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allUploadBtn, TextView attendanceMember, TextView attendanceTime,
      TextView attendanceUpload, CommonToolbarNewPagerBinding commonToolbar,
      XRecyclerView recyclerView) {
    // The subclass passes 1 here: the one slot used to observe commonToolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.allUploadBtn = allUploadBtn;
    this.attendanceMember = attendanceMember;
    this.attendanceTime = attendanceTime;
    this.attendanceUpload = attendanceUpload;
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AcAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. Whether the new view is added to it follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAttendanceUploadBinding>inflateInternal(inflater, R.layout.ac_attendance_upload, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAttendanceUploadBinding>inflateInternal(inflater, R.layout.ac_attendance_upload, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The cast below assumes the view was
   * inflated from ac_attendance_upload.
   */
  public static AcAttendanceUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout ID so it can create the binding class registered for that
    // layout.
    return (AcAttendanceUploadBinding)bind(component, view, R.layout.ac_attendance_upload);
  }
}
