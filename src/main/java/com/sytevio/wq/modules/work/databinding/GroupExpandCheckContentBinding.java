/*
 * Wraps the group_expand_check_content layout. It is a ConstraintLayout row with a CheckBox, a
 * CommonImageView, an ImageView and three TextViews for content, description and detail. Callers
 * either inflate the row, optionally into a parent, or bind an existing view; both paths end in
 * bind, which checks all six ids before returning. The result is a holder whose fields are final,
 * and getRoot returns the same ConstraintLayout every time.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class GroupExpandCheckContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox. The generic lookup in bind throws ClassCastException if the view with id
   * iv_check is anything else.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final CommonImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  private GroupExpandCheckContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ivCheck, @NonNull CommonImageView ivRight, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is created detached, with no container to
   * generate its layout params.
   */
  @NonNull
  public static GroupExpandCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExpandCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_expand_check_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExpandCheckContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_check, iv_right, iv_select, tv_content, tv_desc, tv_detail. The
    // first null breaks out with id still set to that view's id. For example, a row that lacks
    // only tv_desc fails with a message naming tv_desc, and tv_detail is never searched.
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_right;
      CommonImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new GroupExpandCheckContentBinding((ConstraintLayout) rootView, ivCheck, ivRight,
          ivSelect, tvContent, tvDesc, tvDetail);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
