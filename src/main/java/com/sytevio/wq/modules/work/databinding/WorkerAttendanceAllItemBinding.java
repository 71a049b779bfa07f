/*
 * Binds the worker_attendance_all_item layout to three TextViews and a LinearLayout under a
 * RelativeLayout root. inflate creates the view tree, and bind resolves tvAll, tvRemarks, tv_title
 * and tvTitle in that order. The holder is built only once all four are present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerAttendanceAllItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Despite its name, this is the LinearLayout found at R.id.tv_title. The TextView found at the
   * separate id R.id.tvTitle is held in tvTitle1.
   */
  @NonNull
  public final LinearLayout tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WorkerAttendanceAllItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvRemarks, @NonNull LinearLayout tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvAll = tvAll;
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
  public static WorkerAttendanceAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAttendanceAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.worker_attendance_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceAllItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // tv_title and tvTitle are two distinct ids. Swapping them would look for views of the wrong
      // class and fail with ClassCastException at the assignment.
      id = R.id.tv_title;
      LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast.
      return new WorkerAttendanceAllItemBinding((RelativeLayout) rootView, tvAll, tvRemarks,
          tvTitle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
