/*
 * Wraps one inflated upload-list item so callers reach its six child views through typed fields
 * instead of repeated lookups. Both inflate methods end in bind, which resolves every child by id
 * once, in a fixed order, and either builds the holder or throws naming the first id it could not
 * find. The root must be a LinearLayout, and getRoot hands that same view back for adding to a
 * container.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ItemUploadFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final ImageView ivStats;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final ProgressBar pbUploadArr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so every instance comes from bind, after each field has been found.
   */
  private ItemUploadFileListBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull ImageView ivStats, @NonNull ProgressBar pbUpload, @NonNull ProgressBar pbUploadArr,
      @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStats = ivStats;
    this.pbUpload = pbUpload;
    this.pbUploadArr = pbUploadArr;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_upload_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFileListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the missing
    // view. For example, if tv_name is absent, the first four views were found, id equals
    // R.id.tv_name, and tv_progress is never checked.
    missingId: {
      id = R.id.ivIcon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      ImageView ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.pb_upload_arr;
      ProgressBar pbUploadArr = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadArr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemUploadFileListBinding((LinearLayout) rootView, ivIcon, ivStats, pbUpload,
          pbUploadArr, tvName, tvProgress);
    }
    // getResourceName gives the full "package:id/name" form that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
