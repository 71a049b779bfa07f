/*
 * Binds the item_cell_member layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes the root to bind. bind finds two CommonImageViews (ivDelete and ivIcon), a FrameLayout
 * (llIcon) and a TextView (tvName) by id, in that order. It then wraps them, with the root, in a
 * final holder. If a lookup returns null, bind breaks out and throws a NullPointerException naming
 * the id that failed. The holder's getRoot returns the RelativeLayout to use as the cell view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ItemCellMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonImageView ivDelete;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final FrameLayout llIcon;

  @NonNull
  public final TextView tvName;

  private ItemCellMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonImageView ivDelete, @NonNull CommonImageView ivIcon,
      @NonNull FrameLayout llIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the flag check below does it
    // instead, so inflate always returns the item root.
    View root = inflater.inflate(R.layout.item_cell_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for all four lookups. Every null result breaks to
    // the same throw, with id set to the view that was missing.
    missingId: {
      id = R.id.iv_delete;
      CommonImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      // The variable type decides the cast. A view with id ll_icon that is not a FrameLayout
      // throws ClassCastException here rather than being reported as missing.
      FrameLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemCellMemberBinding((RelativeLayout) rootView, ivDelete, ivIcon, llIcon, tvName);
    }
    // For example, with iv_delete and iv_icon present but ll_icon absent, id equals R.id.ll_icon
    // and the message names ll_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
