/*
 * Binds the danger_pj_home_fragment_head layout, exposing fourteen child views of a
 * ConstraintLayout root: a nested ConstraintLayout, a plain View, a ProgressBar and eleven
 * TextViews. Both inflate overloads create the tree and feed it to bind. bind searches for each id
 * in the order the fields are declared and calls the constructor only after the last one,
 * tv_work_situation, is found. A binding therefore either holds all fourteen views or does not
 * exist, and the first absent id becomes the NullPointerException message.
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

public final class DangerPjHomeFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDayWork is a second ConstraintLayout found by id below the root. It is distinct from
   * rootView, which is only returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDayWork;

  /**
   * dpLine is typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View dpLine;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvDayWork;

  @NonNull
  public final TextView tvProjectComplete;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvProjectWorking;

  @NonNull
  public final TextView tvWorkAdd;

  @NonNull
  public final TextView tvWorkApply;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final TextView tvWorkPlan;

  @NonNull
  public final TextView tvWorkProgress;

  @NonNull
  public final TextView tvWorkSituation;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it does so
   * after checking every argument.
   */
  private DangerPjHomeFragmentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDayWork, @NonNull View dpLine, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvAddProject, @NonNull TextView tvDayWork,
      @NonNull TextView tvProjectComplete, @NonNull TextView tvProjectCount,
      @NonNull TextView tvProjectWorking, @NonNull TextView tvWorkAdd,
      @NonNull TextView tvWorkApply, @NonNull TextView tvWorkCount, @NonNull TextView tvWorkPlan,
      @NonNull TextView tvWorkProgress, @NonNull TextView tvWorkSituation) {
    this.rootView = rootView;
    this.clDayWork = clDayWork;
    this.dpLine = dpLine;
    this.pbProgress = pbProgress;
    this.tvAddProject = tvAddProject;
    this.tvDayWork = tvDayWork;
    this.tvProjectComplete = tvProjectComplete;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectWorking = tvProjectWorking;
    this.tvWorkAdd = tvWorkAdd;
    this.tvWorkApply = tvWorkApply;
    this.tvWorkCount = tvWorkCount;
    this.tvWorkPlan = tvWorkPlan;
    this.tvWorkProgress = tvWorkProgress;
    this.tvWorkSituation = tvWorkSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout bound at construction, and the same instance is
    // returned on every call.
    return rootView;
  }

  @NonNull
  public static DangerPjHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root. When attachToParent is
    // true the root is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.danger_pj_home_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerPjHomeFragmentHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_day_work;
      // The lookups run in declaration order. If both cl_day_work and tv_work_plan were absent,
      // the error would name cl_day_work and no further ids would be searched.
      ConstraintLayout clDayWork = ViewBindings.findChildViewById(rootView, id);
      if (clDayWork == null) {
        break missingId;
      }

      id = R.id.dp_line;
      View dpLine = ViewBindings.findChildViewById(rootView, id);
      if (dpLine == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_add_project;
      TextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tv_day_work;
      TextView tvDayWork = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWork == null) {
        break missingId;
      }

      id = R.id.tv_project_complete;
      TextView tvProjectComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectComplete == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_project_working;
      TextView tvProjectWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectWorking == null) {
        break missingId;
      }

      id = R.id.tv_work_add;
      TextView tvWorkAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAdd == null) {
        break missingId;
      }

      id = R.id.tv_work_apply;
      TextView tvWorkApply = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkApply == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_work_plan;
      TextView tvWorkPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlan == null) {
        break missingId;
      }

      id = R.id.tv_work_progress;
      TextView tvWorkProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkProgress == null) {
        break missingId;
      }

      id = R.id.tv_work_situation;
      TextView tvWorkSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSituation == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, even when all fourteen children are present.
      return new DangerPjHomeFragmentHeadBinding((ConstraintLayout) rootView, clDayWork, dpLine,
          pbProgress, tvAddProject, tvDayWork, tvProjectComplete, tvProjectCount, tvProjectWorking,
          tvWorkAdd, tvWorkApply, tvWorkCount, tvWorkPlan, tvWorkProgress, tvWorkSituation);
    }
    // id keeps the value from the failing step, and getResourceName turns it into the resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
