/*
 * Binds the item_attendance_upload layout to typed fields. inflate builds the view tree under a
 * ConstraintLayout root and passes it to bind. bind finds two TextViews (name and time) and one
 * ImageView (reUpload) by id and keeps them in a final holder. The first one it fails to find
 * stops binding with a NullPointerException that names that id. getRoot returns the same root view
 * the holder was bound to.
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

public final class ItemAttendanceUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reUpload;

  @NonNull
  public final TextView time;

  private ItemAttendanceUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView reUpload, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.reUpload = reUpload;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always the
    // layout's own root and never the parent. A null parent together with a true flag fails at
    // addView.
    View root = inflater.inflate(R.layout.item_attendance_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceUploadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order name, re_upload, time, and id is updated before each one. If
    // both re_upload and time were absent, only re_upload would appear in the message.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re_upload;
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not an ImageView would throw ClassCastException here instead of breaking out.
      ImageView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type makes this cast throw before a
      // holder exists.
      return new ItemAttendanceUploadBinding((ConstraintLayout) rootView, name, reUpload, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
