/*
 * Holds direct references to the child views of the lc_worker_cell layout so that callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.lc_worker_cell and pass its root to bind. bind looks up each required child by id and
 * constructs the holder only when every lookup succeeds. If any lookup fails, it throws and names
 * the id that was not found. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sytevio.wq.modules.work.view.IconBgTextView;

public final class LcWorkerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView arrow;

  @NonNull
  public final IconBgTextView bgText;

  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactSytevioNum;

  @NonNull
  public final TextView tvRole;

  private LcWorkerCellBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView arrow,
      @NonNull IconBgTextView bgText, @NonNull CommonImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvContactSytevioNum,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bgText = bgText;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llItem = llItem;
    this.rlInfo = rlInfo;
    this.tvContactName = tvContactName;
    this.tvContactSytevioNum = tvContactSytevioNum;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcWorkerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcWorkerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. Attaching happens on
    // the next step, which keeps root as the inflated row itself and not the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.lc_worker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcWorkerCellBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a lookup fails and the block is left, it still
    // holds the id that was not found, and the error message below names that id.
    int id;
    // Any failed lookup breaks out of this labelled block. The block ends only by return, which
    // happens once all views are found.
    missingId: {
      id = R.id.arrow;
      CommonImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bgText;
      IconBgTextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The root itself serves as llItem, so no lookup can fail here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_sytevio_num;
      TextView tvContactSytevioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSytevioNum == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new LcWorkerCellBinding((LinearLayout) rootView, arrow, bgText, ivAvatar, ivSex,
          llItem, rlInfo, tvContactName, tvContactSytevioNum, tvRole);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
