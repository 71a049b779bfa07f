/*
 * Exposes the five views of activity_relation_detail under a LinearLayout root: an image, a
 * history RecyclerView, a LabelsView and two text views. inflate creates the tree and delegates to
 * bind. bind looks up each child in a fixed order and builds the binding only when all five are
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.sytevio.wq.modules.work.R;

public final class ActivityRelationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final LabelsView lvRelation;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvRemark;

  /**
   * The constructor is private, so every instance comes from bind, which guarantees that no field
   * is null.
   */
  private ActivityRelationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRelation, @NonNull RecyclerView listHistory,
      @NonNull LabelsView lvRelation, @NonNull TextView tvFilename, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivRelation = ivRelation;
    this.listHistory = listHistory;
    this.lvRelation = lvRelation;
    this.tvFilename = tvFilename;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is done by addView so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_relation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_relation, list_history, lv_relation, tv_filename, tv_remark. For
    // example, if iv_relation exists but list_history does not, id holds list_history and only
    // that name is reported, even if later views are also missing.
    missingId: {
      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.lv_relation;
      LabelsView lvRelation = ViewBindings.findChildViewById(rootView, id);
      if (lvRelation == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityRelationDetailBinding((LinearLayout) rootView, ivRelation, listHistory,
          lvRelation, tvFilename, tvRemark);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
