/*
 * Binds the worker_attendance_list_project layout to an ImageView and five TextViews under a
 * RelativeLayout root. Either inflate overload ends in bind, which looks up the six children in
 * declaration order. The first child not found stops the search, and its resource name goes into a
 * NullPointerException. A complete set yields a holder with final public fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerAttendanceListProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAttendanceRate;

  @NonNull
  public final TextView tvCooperatorName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfessionName;

  private WorkerAttendanceListProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvAttendanceRate,
      @NonNull TextView tvCooperatorName, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvProfessionName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAttendanceRate = tvAttendanceRate;
    this.tvCooperatorName = tvCooperatorName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProfessionName = tvProfessionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAttendanceListProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAttendanceListProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching is left to the next step, so the value
    // handed to bind is the inflated root.
    View root = inflater.inflate(R.layout.worker_attendance_list_project, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceListProjectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If iv_photo is found and tv_attendanceRate is not, id is
      // R.id.tv_attendanceRate at the break, so the message names that id and the four later views
      // are never searched.
      id = R.id.tv_attendanceRate;
      TextView tvAttendanceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceRate == null) {
        break missingId;
      }

      id = R.id.tv_cooperatorName;
      TextView tvCooperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperatorName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The variable's type fixes the class expected from the generic lookup. A view of another
      // class at this id throws ClassCastException here, not the missing-view exception.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professionName;
      TextView tvProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a RelativeLayout root.
      return new WorkerAttendanceListProjectBinding((RelativeLayout) rootView, ivPhoto,
          tvAttendanceRate, tvCooperatorName, tvMobile, tvName, tvProfessionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
