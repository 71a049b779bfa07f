/*
 * Binds the worker_attendance_list_item layout to a ProgressBar, a TextView, a ConstraintLayout
 * and a second TextView under a RelativeLayout root. inflate produces the view tree, and bind
 * resolves the four children by id. The holder is built only after every lookup succeeds;
 * otherwise bind throws with the name of the first missing id. ConstraintLayout is used here for a
 * child, not for the root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerAttendanceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarAttendance;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Holds the ConstraintLayout at R.id.tv_title. The TextView at R.id.tvTitle is in tvTitle1, so
   * take care not to mix the two up when setting text.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WorkerAttendanceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarAttendance, @NonNull TextView tvRemarks,
      @NonNull ConstraintLayout tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.progressBarAttendance = progressBarAttendance;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater fit layout params to it while still
    // returning the RelativeLayout root for bind.
    View root = inflater.inflate(R.layout.worker_attendance_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A miss on this first lookup leaves id as R.id.progressBarAttendance and skips the
      // remaining three.
      id = R.id.progressBarAttendance;
      ProgressBar progressBarAttendance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAttendance == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ConstraintLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WorkerAttendanceListItemBinding((RelativeLayout) rootView, progressBarAttendance,
          tvRemarks, tvTitle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
