/*
 * Binds a project schedule row, a ConstraintLayout holding a ProgressBar and name, progress and
 * status texts, to final typed fields. Callers inflate R.layout.item_schedule_project through
 * either inflate overload, both of which end in bind, or call bind on an already inflated root.
 * Bind checks the four children one at a time. It returns a full binding or throws a
 * NullPointerException for the first one absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemScheduleProjectBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  private ItemScheduleProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pgProgress, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.pgProgress = pgProgress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params,
    // while keeping bind's argument the row itself.
    View root = inflater.inflate(R.layout.item_schedule_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleProjectBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids while the fields are camelCase, so the field names
      // alone do not show which id each view comes from.
      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the ConstraintLayout cast fails with
      // ClassCastException if the root is another type.
      return new ItemScheduleProjectBinding((ConstraintLayout) rootView, pgProgress, tvName,
          tvProgress, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
