/*
 * Wraps one inflated list-row layout and keeps typed references to its six required child views,
 * so callers read fields instead of searching by id. Both inflate overloads build the view tree
 * and hand it to bind, which finds each child in a fixed order and stops at the first one it
 * cannot find. The fields are final and set only by the private constructor, so an instance exists
 * only when every view was found.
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

import com.donkingliang.labels.LabelsView;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ListviewRelationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final CommonImageView ivMore;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final LabelsView lvRelation;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvMore;

  private ListviewRelationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMark,
      @NonNull CommonImageView ivMore, @NonNull ImageView ivRelation,
      @NonNull LabelsView lvRelation, @NonNull TextView tvFilename, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivRelation = ivRelation;
    this.lvRelation = lvRelation;
    this.tvFilename = tvFilename;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked; parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ListviewRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRelationListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a failed lookup can name the missing view.
    int id;
    // Each lookup sets id before searching, so leaving this block early keeps the id of the first
    // absent view, and the views after it are never searched.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      CommonImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails with
      // ClassCastException instead of the missing-view error.
      return new ListviewRelationListBinding((LinearLayout) rootView, ivMark, ivMore, ivRelation,
          lvRelation, tvFilename, tvMore);
    }
    // getResourceName gives a readable name; for example, if iv_more is absent, the message ends
    // with R.id.iv_more in package:id/iv_more form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
