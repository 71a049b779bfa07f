/*
 * View binding for the danger_pj_record_item row, a ConstraintLayout holding seven text views, one
 * of them a CornerTextView for status. inflate creates the row and hands it to bind, which looks
 * up each child by id in a fixed order and builds the binding only if every one is present. If a
 * child is absent, bind throws and names the first missing id. It does plain view lookup and keeps
 * no data binding state.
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

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class DangerPjRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDangerProject;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvProcedureName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * The only child typed CornerTextView; bind receives it through the generic findChildViewById,
   * so a different widget type at tv_status fails with a ClassCastException.
   */
  @NonNull
  public final CornerTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkerType;

  private DangerPjRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDangerProject, @NonNull TextView tvPlanDate,
      @NonNull TextView tvProcedureName, @NonNull TextView tvProjectName,
      @NonNull CornerTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWorkerType) {
    this.rootView = rootView;
    this.tvDangerProject = tvDangerProject;
    this.tvPlanDate = tvPlanDate;
    this.tvProcedureName = tvProcedureName;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWorkerType = tvWorkerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerPjRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so layout params come from parent;
    // attaching is done separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.danger_pj_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child again from the fresh root rather than keeping references from
    // inflation.
    return bind(root);
  }

  @NonNull
  public static DangerPjRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed. For example, if tv_status is absent, the first four lookups pass, id is
    // R.id.tv_status, and the message names that resource.
    missingId: {
      id = R.id.tv_danger_project;
      TextView tvDangerProject = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerProject == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_procedure_name;
      TextView tvProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcedureName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CornerTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_worker_type;
      TextView tvWorkerType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerType == null) {
        break missingId;
      }

      // Reached only when all seven views were found; rootView must itself be a ConstraintLayout
      // or this cast throws.
      return new DangerPjRecordItemBinding((ConstraintLayout) rootView, tvDangerProject, tvPlanDate,
          tvProcedureName, tvProjectName, tvStatus, tvTime, tvWorkerType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
