/*
 * Binds the worker_attendance_list_company layout to three TextViews under a RelativeLayout root.
 * inflate builds the tree and hands its root to bind. bind finds tv_attendance, tv_companyName and
 * tv_pjName in order, then either returns a holder with all three set or throws naming the first
 * one that is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerAttendanceListCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPjName;

  private WorkerAttendanceListCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAttendance, @NonNull TextView tvCompanyName, @NonNull TextView tvPjName) {
    this.rootView = rootView;
    this.tvAttendance = tvAttendance;
    this.tvCompanyName = tvCompanyName;
    this.tvPjName = tvPjName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAttendanceListCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAttendanceListCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the inflated root even when a
    // parent is given; attaching happens in the next step.
    View root = inflater.inflate(R.layout.worker_attendance_list_company, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceListCompanyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      // For example, if tv_attendance is present and tv_companyName is not, id is left as
      // R.id.tv_companyName and tv_pjName is never searched.
      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_pjName;
      TextView tvPjName = ViewBindings.findChildViewById(rootView, id);
      if (tvPjName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new WorkerAttendanceListCompanyBinding((RelativeLayout) rootView, tvAttendance,
          tvCompanyName, tvPjName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
