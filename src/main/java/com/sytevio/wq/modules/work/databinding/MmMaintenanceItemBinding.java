/*
 * Binds the mm_maintenance_item layout: a LinearLayout root holding an arrow image, a
 * CommonImageView, a ListListView and two text views. inflate builds the tree, and bind resolves
 * the children, returning a filled binding or throwing on the first missing id. Unlike the other
 * fields, llItem is the root itself, so the binding holds the same object in both rootView and
 * llItem.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;

public final class MmMaintenanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final CommonImageView ivCommon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Nothing in this class fills this list view; its contents come from whoever holds the binding.
   */
  @NonNull
  public final ListListView mListView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MmMaintenanceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull CommonImageView ivCommon, @NonNull LinearLayout llItem,
      @NonNull ListListView mListView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivCommon = ivCommon;
    this.llItem = llItem;
    this.mListView = mListView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's root; attachToParent set to true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static MmMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_maintenance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMaintenanceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      CommonImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // No lookup is made for llItem because it is the root cast to LinearLayout, so it can never
      // trigger the missing-id path; a root of another class fails here with ClassCastException
      // before mListView is looked up.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mListView;
      ListListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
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

      return new MmMaintenanceItemBinding((LinearLayout) rootView, arrowImg, ivCommon, llItem,
          mListView, tvTime, tvTitle);
    }
    // The message names the first missing child, checked in the order arrowImg, ivCommon,
    // mListView, tvTime, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
