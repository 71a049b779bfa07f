/*
 * Holds direct references to the views of the work_unit_heads layout: the LinearLayout root,
 * fields for three LinearLayouts (one of them the root itself), an ImageView and six TextViews.
 * inflate creates the layout and passes it to bind, which resolves nine views by id in a fixed
 * order, takes llTaskLine from the root, and only then calls the private constructor. A binding is
 * returned only when every lookup succeeded; otherwise bind throws a NullPointerException naming
 * the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkUnitHeadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Same object as rootView; bind assigns it from the root instead of by id.
   */
  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private WorkUnitHeadsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView dayTextView, @NonNull ImageView ivRank, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llTaskLine, @NonNull LinearLayout llTime,
      @NonNull TextView monthTextView, @NonNull TextView tvRank, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.ivRank = ivRank;
    this.llRank = llRank;
    this.llTaskLine = llTaskLine;
    this.llTime = llTime;
    this.monthTextView = monthTextView;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkUnitHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkUnitHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call, and parent, when non-null, only provides layout parameters.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.work_unit_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkUnitHeadsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id at the missing view. For
    // example, if ivRank is absent the message ends in id/ivRank, and the later lookups never run.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out. id still holds llRank's
      // value until llTime is assigned.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new WorkUnitHeadsBinding((LinearLayout) rootView, dateTextView, dayTextView, ivRank,
          llRank, llTaskLine, llTime, monthTextView, tvRank, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
