/*
 * Binds the danger_pj_date_record_worktype_item layout, whose root is a ConstraintLayout holding
 * an ImageView, a LinearLayout and two TextViews. inflate creates the views and delegates to bind,
 * which resolves iv_tips, ll_picture, tv_tips and tv_title in sequence. Only when all four are
 * found does it call the private constructor, so each public field refers to a real child. Any
 * absence ends in a NullPointerException naming that id.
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

import com.sytevio.wq.modules.work.R;

public final class DangerPjDateRecordWorktypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * llPicture is a container child of the root, not the root itself. The root is kept privately
   * and exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DangerPjDateRecordWorktypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTips, @NonNull LinearLayout llPicture, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llPicture = llPicture;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerPjDateRecordWorktypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjDateRecordWorktypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.danger_pj_date_record_worktype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerPjDateRecordWorktypeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new DangerPjDateRecordWorktypeItemBinding((ConstraintLayout) rootView, ivTips,
          llPicture, tvTips, tvTitle);
    }
    // If ll_picture were the missing one, id still holds R.id.ll_picture here because the later
    // assignments never ran. The message then reads Missing required view with ID: followed by
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
