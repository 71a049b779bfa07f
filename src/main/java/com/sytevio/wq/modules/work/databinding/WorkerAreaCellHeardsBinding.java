/*
 * Binds the worker_area_cell_heards layout to typed views: an ImageView, a LinearLayout and three
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind. bind finds every
 * child by id and only then builds the holder. A caller therefore gets either a binding whose
 * fields are all non-null, or an exception naming the first view that is absent. The fields are
 * final, so each child is looked up once per binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerAreaCellHeardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTitle;

  private WorkerAreaCellHeardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAreaCellHeardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAreaCellHeardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attach stays false
    // because inflating with true would return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.worker_area_cell_heards, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAreaCellHeardsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If ivTime and llTime are found but tvTime is not, id holds
      // R.id.tvTime at the break, and tvTimeEnd and tvTitle are never searched.
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails on this cast instead
      // of reaching the message below.
      return new WorkerAreaCellHeardsBinding((ConstraintLayout) rootView, ivTime, llTime, tvTime,
          tvTimeEnd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
