/*
 * Holds typed references to the nine children of the item_labour_location_member layout: a head
 * image, a progress bar and seven text views. Field names follow the layout IDs, with pg_progress
 * and tv_progress becoming pgProgress and tvProgress. Both inflate overloads end in bind, which
 * checks the IDs in a fixed order. bind either constructs the holder or throws, naming the first
 * missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemLabourLocationMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cooperatorNameTextView;

  @NonNull
  public final TextView groupAndRoleTextView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView nameAndPhoneTextView;

  /**
   * The child under R.id.pg_progress must be a ProgressBar or a subclass of it, since the lookup
   * result is assigned to this type.
   */
  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView trajectoryTextView;

  /**
   * Bound from R.id.tv_progress, separately from pgProgress; nothing in this class keeps its text
   * in step with the bar.
   */
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView voiceTextView;

  private ItemLabourLocationMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cooperatorNameTextView, @NonNull TextView groupAndRoleTextView,
      @NonNull ImageView headImageView, @NonNull TextView nameAndPhoneTextView,
      @NonNull ProgressBar pgProgress, @NonNull TextView statusTextView,
      @NonNull TextView trajectoryTextView, @NonNull TextView tvProgress,
      @NonNull TextView voiceTextView) {
    this.rootView = rootView;
    this.cooperatorNameTextView = cooperatorNameTextView;
    this.groupAndRoleTextView = groupAndRoleTextView;
    this.headImageView = headImageView;
    this.nameAndPhoneTextView = nameAndPhoneTextView;
    this.pgProgress = pgProgress;
    this.statusTextView = statusTextView;
    this.trajectoryTextView = trajectoryTextView;
    this.tvProgress = tvProgress;
    this.voiceTextView = voiceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabourLocationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root for the caller to place in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabourLocationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so the returned
    // view is the item root that bind casts.
    View root = inflater.inflate(R.layout.item_labour_location_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabourLocationMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the listed order and stop at the first null, so later IDs are not checked
    // once one is missing.
    missingId: {
      id = R.id.cooperatorNameTextView;
      TextView cooperatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorNameTextView == null) {
        break missingId;
      }

      id = R.id.groupAndRoleTextView;
      TextView groupAndRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupAndRoleTextView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.nameAndPhoneTextView;
      TextView nameAndPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhoneTextView == null) {
        break missingId;
      }

      // This ID is written with underscores in the layout, unlike its camel-case neighbours, so
      // the R constant keeps that spelling while the field drops it.
      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.trajectoryTextView;
      TextView trajectoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (trajectoryTextView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.voiceTextView;
      TextView voiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTextView == null) {
        break missingId;
      }

      // Reached only if all nine children were found; a root that is not a ConstraintLayout fails
      // the cast here.
      return new ItemLabourLocationMemberBinding((ConstraintLayout) rootView, cooperatorNameTextView,
          groupAndRoleTextView, headImageView, nameAndPhoneTextView, pgProgress, statusTextView,
          trajectoryTextView, tvProgress, voiceTextView);
    }
    // For example, if only voiceTextView is absent, eight lookups succeed, id ends at
    // R.id.voiceTextView, and its name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
