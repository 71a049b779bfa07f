/*
 * Holds typed references to the views of the ac_attendance_arc_face layout, which has a
 * ConstraintLayout root, one SurfaceView and four ImageViews. Callers can inflate the layout
 * through either inflate overload, which passes the new root to bind, or they can pass an already
 * inflated root straight to bind. bind looks up every child by id and builds the instance only
 * when all five are found, so every public field is non-null once construction succeeds.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcAttendanceArcFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takePhoto;

  private AcAttendanceArcFaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView returnBtn, @NonNull SurfaceView surfaceView,
      @NonNull ImageView switchCamera, @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.img = img;
    this.returnBtn = returnBtn;
    this.surfaceView = surfaceView;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAttendanceArcFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAttendanceArcFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so that its layout params come from that container,
    // but it is not attached here. With attach set to true the inflater would return the parent
    // rather than this layout's root, and bind needs the root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.ac_attendance_arc_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAttendanceArcFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check. A break out of this block therefore leaves id
    // holding the first view that was not found, and the exception below reports that name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new AcAttendanceArcFaceBinding((ConstraintLayout) rootView, img, returnBtn,
          surfaceView, switchCamera, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
