/*
 * Binds the partol_item_widget layout, whose root is a ConstraintLayout. bind resolves thirteen
 * children: a Group, two ImageViews, a BGANinePhotoLayout and nine TextViews. Every lookup has to
 * succeed before a binding object is built, so a caller holding one can use all thirteen fields
 * without null checks. The inflate overloads only inflate the layout and optionally attach it,
 * then leave all lookups to bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.sytevio.wq.modules.work.R;

public final class PartolItemWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gp is a ConstraintLayout Group, which is a helper object inside the layout and not a container
   * of the other views, but it still has to be present for bind to succeed.
   */
  @NonNull
  public final Group gp;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHead;

  /**
   * preview has the photo-picker library's BGANinePhotoLayout type, so the layout must declare
   * that exact class under the preview id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout preview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCheck;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private PartolItemWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Group gp,
      @NonNull ImageView ivDelete, @NonNull ImageView ivHead, @NonNull BGANinePhotoLayout preview,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCheck,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvNoCheck,
      @NonNull TextView tvPerson, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gp = gp;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.preview = preview;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCheck = tvCheck;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNoCheck = tvNoCheck;
    this.tvPerson = tvPerson;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartolItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartolItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the call returns the item root itself and
    // the parent only supplies layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.partol_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartolItemWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are checked in declaration order; the first null ends the block and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.gp;
      Group gp = ViewBindings.findChildViewById(rootView, id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.preview;
      BGANinePhotoLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Field names are the camelCase form of their ids, so tv_check binds to tvCheck and
      // tv_no_check to tvNoCheck; renaming an id in the layout therefore renames the field.
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_check;
      TextView tvNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCheck == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view of that type, and any
      // other type throws ClassCastException here.
      return new PartolItemWidgetBinding((ConstraintLayout) rootView, gp, ivDelete, ivHead, preview,
          tvAddress, tvArea, tvCheck, tvMsg, tvName, tvNoCheck, tvPerson, tvState, tvTime);
    }
    // The id of the first missing view is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
