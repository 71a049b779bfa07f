/*
 * Gives typed access to the five children of the monitor_device_driver_item layout: one ImageView
 * and four TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and
 * always finish in bind, which a caller can also use directly on an existing view. bind resolves
 * the snake_case ids, such as R.id.tv_card_no, into camelCase fields in a fixed order. It throws a
 * NullPointerException that names the first missing id, so a returned binding never holds a null
 * view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorDeviceDriverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverNo;

  @NonNull
  public final TextView tvName;

  private MonitorDeviceDriverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvCardNo, @NonNull TextView tvDate,
      @NonNull TextView tvDriverNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCardNo = tvCardNo;
    this.tvDate = tvDate;
    this.tvDriverNo = tvDriverNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorDeviceDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorDeviceDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding to it is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.monitor_device_driver_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorDeviceDriverItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. For example,
    // with iv_photo, tv_card_no and tv_date present but tv_driver_no missing, the error names
    // tv_driver_no.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_no;
      TextView tvDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new MonitorDeviceDriverItemBinding((ConstraintLayout) rootView, ivPhoto, tvCardNo,
          tvDate, tvDriverNo, tvName);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
