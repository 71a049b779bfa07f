/*
 * Binds the danger_pj_item layout, whose root is a ShapeConstraintLayout holding a plain View, a
 * ProgressBar, nine TextViews and a CornerTextView. Both inflate overloads produce the view tree
 * and hand it to bind. bind looks up the twelve ids in field order and calls the private
 * constructor only after the last one, tv_state, is found. A returned binding thus holds a view
 * for every field, while a missing id ends bind with a NullPointerException naming it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.sytevio.wq.modules.work.R;

public final class DangerPjItemBinding implements ViewBinding {
  /**
   * rootView is a ShapeConstraintLayout, and getRoot returns it with that type so callers can use
   * it without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * end is looked up as a plain View with no narrower type.
   */
  @NonNull
  public final View end;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDayWork;

  @NonNull
  public final TextView tvPjApply;

  @NonNull
  public final TextView tvPjCount;

  @NonNull
  public final TextView tvPjCpmplete;

  @NonNull
  public final TextView tvPjName;

  @NonNull
  public final TextView tvPjNoReport;

  @NonNull
  public final TextView tvPjPlan;

  @NonNull
  public final TextView tvPjReported;

  @NonNull
  public final TextView tvPjWait;

  /**
   * tvState is the only CornerTextView, and the generic lookup is cast to that type at assignment.
   * A different class under tv_state therefore fails in bind with ClassCastException.
   */
  @NonNull
  public final CornerTextView tvState;

  private DangerPjItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View end,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDayWork, @NonNull TextView tvPjApply,
      @NonNull TextView tvPjCount, @NonNull TextView tvPjCpmplete, @NonNull TextView tvPjName,
      @NonNull TextView tvPjNoReport, @NonNull TextView tvPjPlan, @NonNull TextView tvPjReported,
      @NonNull TextView tvPjWait, @NonNull CornerTextView tvState) {
    this.rootView = rootView;
    this.end = end;
    this.pbProgress = pbProgress;
    this.tvDayWork = tvDayWork;
    this.tvPjApply = tvPjApply;
    this.tvPjCount = tvPjCount;
    this.tvPjCpmplete = tvPjCpmplete;
    this.tvPjName = tvPjName;
    this.tvPjNoReport = tvPjNoReport;
    this.tvPjPlan = tvPjPlan;
    this.tvPjReported = tvPjReported;
    this.tvPjWait = tvPjWait;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerPjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true, parent must be
    // non-null because the root is attached through addView afterwards.
    View root = inflater.inflate(R.layout.danger_pj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerPjItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.end;
      // Lookups follow field order. With pb_progress and tv_state both absent, the break happens
      // at pb_progress, so the message names it and the remaining ten ids are not searched.
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_day_work;
      TextView tvDayWork = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWork == null) {
        break missingId;
      }

      id = R.id.tv_pj_apply;
      TextView tvPjApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPjApply == null) {
        break missingId;
      }

      id = R.id.tv_pj_count;
      TextView tvPjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPjCount == null) {
        break missingId;
      }

      id = R.id.tv_pj_cpmplete;
      TextView tvPjCpmplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPjCpmplete == null) {
        break missingId;
      }

      id = R.id.tv_pj_name;
      TextView tvPjName = ViewBindings.findChildViewById(rootView, id);
      if (tvPjName == null) {
        break missingId;
      }

      id = R.id.tv_pj_no_report;
      TextView tvPjNoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPjNoReport == null) {
        break missingId;
      }

      id = R.id.tv_pj_plan;
      TextView tvPjPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPjPlan == null) {
        break missingId;
      }

      id = R.id.tv_pj_reported;
      TextView tvPjReported = ViewBindings.findChildViewById(rootView, id);
      if (tvPjReported == null) {
        break missingId;
      }

      id = R.id.tv_pj_wait;
      TextView tvPjWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPjWait == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CornerTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root, so passing bind any other view type throws
      // ClassCastException even if all twelve children exist.
      return new DangerPjItemBinding((ShapeConstraintLayout) rootView, end, pbProgress, tvDayWork,
          tvPjApply, tvPjCount, tvPjCpmplete, tvPjName, tvPjNoReport, tvPjPlan, tvPjReported,
          tvPjWait, tvState);
    }
    // Only reached via break, with id holding the failed lookup's value, which getResourceName
    // turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
