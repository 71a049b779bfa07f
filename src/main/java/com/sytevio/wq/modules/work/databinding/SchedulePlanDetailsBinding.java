/*
 * Wraps one inflated schedule_plan_details layout, holding its LinearLayout root and seventeen
 * typed child views. These include an EditText, two CommonImageViews, a Mylistview, four nested
 * LinearLayouts, a ScrollView and eight TextViews. inflate builds the tree and passes it to bind.
 * bind runs a fixed sequence of lookups and calls the private constructor only after every one
 * succeeds, so each public final field is set exactly once and never null. The first id not found
 * stops the sequence and becomes the subject of a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.Mylistview;

public final class SchedulePlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumDetails;

  /**
   * Typed as CommonImageView rather than a platform view. The view with this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonImageView ivRightActual;

  @NonNull
  public final CommonImageView ivRightCheck;

  /**
   * Typed as Mylistview, so the lookup in bind casts to that class. A plain platform list under
   * the id listviewChild would fail that cast.
   */
  @NonNull
  public final Mylistview listviewChild;

  @NonNull
  public final LinearLayout llActualStart;

  @NonNull
  public final LinearLayout llCheckDate;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llEndDate;

  /**
   * Typed as the platform ScrollView. A view under id nScroll whose class does not derive from
   * ScrollView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView nScroll;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null. The
   * parameter order must match the argument order in bind's final call.
   */
  private SchedulePlanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNumDetails, @NonNull CommonImageView ivRightActual,
      @NonNull CommonImageView ivRightCheck, @NonNull Mylistview listviewChild,
      @NonNull LinearLayout llActualStart, @NonNull LinearLayout llCheckDate,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llEndDate, @NonNull ScrollView nScroll,
      @NonNull TextView tvActualStartDate, @NonNull TextView tvCheckDate, @NonNull TextView tvDays,
      @NonNull TextView tvEndDate, @NonNull TextView tvFinishDate, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.editNumDetails = editNumDetails;
    this.ivRightActual = ivRightActual;
    this.ivRightCheck = ivRightCheck;
    this.listviewChild = listviewChild;
    this.llActualStart = llActualStart;
    this.llCheckDate = llCheckDate;
    this.llChild = llChild;
    this.llEndDate = llEndDate;
    this.nScroll = nScroll;
    this.tvActualStartDate = tvActualStartDate;
    this.tvCheckDate = tvCheckDate;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvFinishDate = tvFinishDate;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated with parent for layout params but never auto-attached. The addView below
    // attaches it only on request and fails if parent is null then.
    View root = inflater.inflate(R.layout.schedule_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePlanDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Seventeen lookups run top to bottom, and the first null exits the block with id still
    // holding that view's id. For example, if llChild and tvStatus are both missing, the message
    // names llChild and the later lookups are skipped.
    missingId: {
      id = R.id.editNumDetails;
      EditText editNumDetails = ViewBindings.findChildViewById(rootView, id);
      if (editNumDetails == null) {
        break missingId;
      }

      id = R.id.ivRightActual;
      CommonImageView ivRightActual = ViewBindings.findChildViewById(rootView, id);
      if (ivRightActual == null) {
        break missingId;
      }

      id = R.id.ivRightCheck;
      CommonImageView ivRightCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCheck == null) {
        break missingId;
      }

      id = R.id.listviewChild;
      // findChildViewById is generic, so the cast to Mylistview happens at this assignment. A view
      // of the wrong class throws ClassCastException rather than returning null.
      Mylistview listviewChild = ViewBindings.findChildViewById(rootView, id);
      if (listviewChild == null) {
        break missingId;
      }

      id = R.id.llActualStart;
      LinearLayout llActualStart = ViewBindings.findChildViewById(rootView, id);
      if (llActualStart == null) {
        break missingId;
      }

      id = R.id.llCheckDate;
      LinearLayout llCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckDate == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.nScroll;
      ScrollView nScroll = ViewBindings.findChildViewById(rootView, id);
      if (nScroll == null) {
        break missingId;
      }

      id = R.id.tvActualStartDate;
      TextView tvActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStartDate == null) {
        break missingId;
      }

      id = R.id.tvCheckDate;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFinishDate;
      TextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Built only once all seventeen children are non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new SchedulePlanDetailsBinding((LinearLayout) rootView, editNumDetails, ivRightActual,
          ivRightCheck, listviewChild, llActualStart, llCheckDate, llChild, llEndDate, nScroll,
          tvActualStartDate, tvCheckDate, tvDays, tvEndDate, tvFinishDate, tvPlanTitle, tvStartDate,
          tvStatus);
    }
    // getResourceName turns the first missing id into its full resource name. For example, a
    // missing tvDays gives a name ending in id/tvDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
