/*
 * View-binding holder for one danger_work_approve_list_item row, with a ConstraintLayout root and
 * seven required child views. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, and then call bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all seven are found. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

import com.allen.library.SuperTextView;
import com.sytevio.wq.modules.work.R;

public final class DangerWorkApproveListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tvDeal;

  @NonNull
  public final SuperTextView tvProjectName;

  @NonNull
  public final CornerTextView tvState;

  @NonNull
  public final SuperTextView tvTeam;

  @NonNull
  public final SuperTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvUnit;

  /**
   * Private: instances come only from bind, so every field is guaranteed non-null.
   */
  private DangerWorkApproveListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tvDeal, @NonNull SuperTextView tvProjectName,
      @NonNull CornerTextView tvState, @NonNull SuperTextView tvTeam, @NonNull SuperTextView tvTime,
      @NonNull TextView tvTitle, @NonNull SuperTextView tvUnit) {
    this.rootView = rootView;
    this.tvDeal = tvDeal;
    this.tvProjectName = tvProjectName;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkApproveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkApproveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.danger_work_approve_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkApproveListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    // A labelled block lets every failed lookup jump straight to the shared error path below.
    missingId: {
      id = R.id.tv_deal;
      // findChildViewById searches rootView's descendants, so a view with this id on rootView
      // itself is not found.
      SuperTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      SuperTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CornerTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_team;
      SuperTextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SuperTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      SuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new DangerWorkApproveListItemBinding((ConstraintLayout) rootView, tvDeal, tvProjectName,
          tvState, tvTeam, tvTime, tvTitle, tvUnit);
    }
    // Example: if tv_state is absent, the first three lookups run, the break leaves id at
    // R.id.tv_state, and the message ends with that resource's full package:id/tv_state name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
