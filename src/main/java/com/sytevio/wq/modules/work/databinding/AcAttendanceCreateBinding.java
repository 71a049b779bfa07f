/*
 * Declares the typed view fields for the ac_attendance_create layout on top of the data binding
 * base class. The fields cover text labels with their buttons, two checkboxes, a name EditText, an
 * AddSubtractView, a MyMapView with a marker and search field, and the binding of the included
 * toolbar. The class is abstract. Its static inflate and bind methods go through ViewDataBinding
 * and DataBindingUtil, which produce the concrete subclass for this layout and pass the resolved
 * views into the protected constructor. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.change.assist.MyMapView;
import cn.dorbetec.zz.attendance.view.AddSubtractView;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class AcAttendanceCreateBinding extends ViewDataBinding {
  @NonNull
  public final AddSubtractView addSubtractView;

  @NonNull
  public final TextView attendanceRegion;

  /**
   * This field holds the binding of the included toolbar layout rather than a view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final CheckBox locationCheckbox;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView manufacturerBtn;

  @NonNull
  public final MyMapView mapLayout;

  @NonNull
  public final TextView mapSearchEdit;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView orientation;

  @NonNull
  public final TextView orientationBtn;

  @NonNull
  public final TextView scenePhoto;

  @NonNull
  public final CheckBox scenePhotoCheckbox;

  @NonNull
  public final TextView tvShareType;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks.
   * The view arguments arrive already cast from the subclass's slot array, in the same order as
   * the fields above.
   */
  protected AcAttendanceCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubtractView addSubtractView, TextView attendanceRegion,
      CommonToolbarNewPagerBinding commonToolbar, TextView enterBtn, TextView entrance,
      TextView exit, TextView exitBtn, TextView location, ImageView locationBtn,
      CheckBox locationCheckbox, TextView manufacturer, TextView manufacturerBtn,
      MyMapView mapLayout, TextView mapSearchEdit, ImageView marker, TextView name,
      EditText nameEdit, TextView orientation, TextView orientationBtn, TextView scenePhoto,
      CheckBox scenePhotoCheckbox, TextView tvShareType, TextView type, TextView typeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubtractView = addSubtractView;
    this.attendanceRegion = attendanceRegion;
    this.commonToolbar = commonToolbar;
    this.enterBtn = enterBtn;
    this.entrance = entrance;
    this.exit = exit;
    this.exitBtn = exitBtn;
    this.location = location;
    this.locationBtn = locationBtn;
    this.locationCheckbox = locationCheckbox;
    this.manufacturer = manufacturer;
    this.manufacturerBtn = manufacturerBtn;
    this.mapLayout = mapLayout;
    this.mapSearchEdit = mapSearchEdit;
    this.marker = marker;
    this.name = name;
    this.nameEdit = nameEdit;
    this.orientation = orientation;
    this.orientationBtn = orientationBtn;
    this.scenePhoto = scenePhoto;
    this.scenePhotoCheckbox = scenePhotoCheckbox;
    this.tvShareType = tvShareType;
    this.type = type;
    this.typeBtn = typeBtn;
  }

  @NonNull
  public static AcAttendanceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the deprecated overload below does the actual
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_attendance_create and binds the result in one call;
    // when attachToRoot is true the view is also added to root.
    return ViewDataBinding.<AcAttendanceCreateBinding>inflateInternal(inflater, R.layout.ac_attendance_create, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAttendanceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return ViewDataBinding.<AcAttendanceCreateBinding>inflateInternal(inflater, R.layout.ac_attendance_create, null, false, component);
  }

  public static AcAttendanceCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout through
    // DataBindingUtil. The cast holds because the layout id passed is this class's own layout.
    return (AcAttendanceCreateBinding)bind(component, view, R.layout.ac_attendance_create);
  }
}
