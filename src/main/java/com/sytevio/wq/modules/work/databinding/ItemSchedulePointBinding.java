/*
 * Maps a schedule point row, rooted in a ConstraintLayout, onto typed fields: two text views and
 * three plain views named left line, right line and ring. Both inflate methods end in bind. Bind
 * looks up the five children in a fixed order and only then calls the private constructor, so a
 * returned binding has every child field non-null. The first absent id instead ends in a
 * NullPointerException that names it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemSchedulePointBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  @NonNull
  public final View vRing;

  private ItemSchedulePointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View vLeftLine, @NonNull View vRightLine,
      @NonNull View vRing) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater builds layout params from it
    // without attaching. Adding is done below, so bind receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_schedule_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulePointBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if tvDate is found but tvTitle is not, the break leaves id at R.id.tvTitle, the
    // later lookups are skipped, and the message names tvTitle.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLeftLine;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.vRightLine;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      id = R.id.vRing;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      return new ItemSchedulePointBinding((ConstraintLayout) rootView, tvDate, tvTitle, vLeftLine,
          vRightLine, vRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
