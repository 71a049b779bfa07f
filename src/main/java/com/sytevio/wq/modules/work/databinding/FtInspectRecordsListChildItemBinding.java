/*
 * Holds typed references to the views of the ft_inspect_records_list_child_item layout: a
 * ConstraintLayout root with a status frame, a photo, a picture row and four text views. Both
 * inflate overloads inflate the layout, attach it only on request, and then pass the root to bind,
 * which is the only place that looks the children up. bind either returns an instance with every
 * field filled or throws, so no public field is ever null on an instance that exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;

public final class FtInspectRecordsListChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flStatus;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind after every child has been checked for null.
   */
  private FtInspectRecordsListChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flStatus, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llPicture, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ivPhoto = ivPhoto;
    this.llPicture = llPicture;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtInspectRecordsListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtInspectRecordsListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means root is always the
    // layout's own root, never the parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ft_inspect_records_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtInspectRecordsListChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_status;
      ShapeFrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout's top view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FtInspectRecordsListChildItemBinding((ConstraintLayout) rootView, flStatus,
          ivPhoto, llPicture, tvContent, tvDate, tvName, tvState);
    }
    // id still holds the id of the failed lookup. For example, if tv_date is absent, id was last
    // set to R.id.tv_date, so the message names that resource and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
