/*
 * Binds one worker work cell, a LinearLayout root with image views, containers and text views, to
 * typed fields. The inflate overloads create the tree and delegate to bind; a caller can also call
 * bind on an existing cell. bind resolves the children in a fixed order and returns a binding only
 * when each one is found. One field, llTaskLine, is not looked up at all and is the root itself,
 * so it and getRoot() always return the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class WorkerWorkCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as CommonImageView, a custom view, rather than the plain ImageView used by the other
   * image fields.
   */
  @NonNull
  public final CommonImageView ivPunchPrise;

  /**
   * Despite the ll prefix, this is a FrameLayout, so layout code must treat it with FrameLayout
   * params.
   */
  @NonNull
  public final FrameLayout llRight;

  /**
   * The same object as rootView. It is filled from the root in bind, not found among the children.
   */
  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final RelativeLayout rlPunchLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReusedContent;

  @NonNull
  public final TextView tvTimeOff;

  @NonNull
  public final TextView tvTimeOn;

  private WorkerWorkCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivException,
      @NonNull ImageView ivLogo, @NonNull CommonImageView ivPunchPrise,
      @NonNull FrameLayout llRight, @NonNull LinearLayout llTaskLine,
      @NonNull RelativeLayout rlPunchLeft, @NonNull TextView tvName,
      @NonNull TextView tvReusedContent, @NonNull TextView tvTimeOff, @NonNull TextView tvTimeOn) {
    this.rootView = rootView;
    this.ivException = ivException;
    this.ivLogo = ivLogo;
    this.ivPunchPrise = ivPunchPrise;
    this.llRight = llRight;
    this.llTaskLine = llTaskLine;
    this.rlPunchLeft = rlPunchLeft;
    this.tvName = tvName;
    this.tvReusedContent = tvReusedContent;
    this.tvTimeOff = tvTimeOff;
    this.tvTimeOn = tvTimeOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerWorkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerWorkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false, so the inflater returns the cell
    // root for bind.
    View root = inflater.inflate(R.layout.worker_work_cell, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerWorkCellBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.ivException;
      ImageView ivException = ViewBindings.findChildViewById(rootView, id);
      if (ivException == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_punch_prise;
      // The generic lookup casts to CommonImageView, so a view of another type under this id
      // throws a ClassCastException.
      CommonImageView ivPunchPrise = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchPrise == null) {
        break missingId;
      }

      id = R.id.llRight;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as llTaskLine directly, and id still holds
      // R.id.llRight. A root that is not a LinearLayout throws a ClassCastException here, before
      // any later child is checked.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.rl_punch_left;
      RelativeLayout rlPunchLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlPunchLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reused_content;
      TextView tvReusedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedContent == null) {
        break missingId;
      }

      id = R.id.tvTimeOff;
      TextView tvTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOff == null) {
        break missingId;
      }

      id = R.id.tvTimeOn;
      TextView tvTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOn == null) {
        break missingId;
      }

      // The same root cast as llTaskLine, so by this point it cannot fail.
      return new WorkerWorkCellBinding((LinearLayout) rootView, ivException, ivLogo, ivPunchPrise,
          llRight, llTaskLine, rlPunchLeft, tvName, tvReusedContent, tvTimeOff, tvTimeOn);
    }
    // For example, with every child up to tvName found and tv_reused_content absent, id holds
    // R.id.tv_reused_content. The message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
