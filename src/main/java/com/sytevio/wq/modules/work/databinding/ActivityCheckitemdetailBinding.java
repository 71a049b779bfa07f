/*
 * Binds the activity_checkitemdetail layout, whose LinearLayout root holds an icon view, an image
 * container, a BimCustormLineView and three text views, and keeps each as a final field. The
 * static inflate methods build the tree from the layout resource and delegate to bind, which finds
 * every child by id in a set order. If any child is absent, bind stops at the first gap and throws
 * with that view's resource name, so the constructor only runs when all six children were found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityCheckitemdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final LinearLayout llImage;

  /**
   * The layout must put a view of this class, or a subclass, at tr_sample_model; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BimCustormLineView trSampleModel;

  @NonNull
  public final TextView tvCheckAttention;

  @NonNull
  public final TextView tvCheckItemName;

  @NonNull
  public final TextView tvCheckStandard;

  private ActivityCheckitemdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull LinearLayout llImage,
      @NonNull BimCustormLineView trSampleModel, @NonNull TextView tvCheckAttention,
      @NonNull TextView tvCheckItemName, @NonNull TextView tvCheckStandard) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llImage = llImage;
    this.trSampleModel = trSampleModel;
    this.tvCheckAttention = tvCheckAttention;
    this.tvCheckItemName = tvCheckItemName;
    this.tvCheckStandard = tvCheckStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckitemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckitemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root; attaching to parent
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_checkitemdetail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckitemdetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in field order and the first missing child ends the block, so if iv_icon and
    // tv_check_standard are both absent, only iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tr_sample_model;
      BimCustormLineView trSampleModel = ViewBindings.findChildViewById(rootView, id);
      if (trSampleModel == null) {
        break missingId;
      }

      id = R.id.tv_check_attention;
      TextView tvCheckAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAttention == null) {
        break missingId;
      }

      id = R.id.tv_check_item_name;
      TextView tvCheckItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemName == null) {
        break missingId;
      }

      id = R.id.tv_check_standard;
      TextView tvCheckStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStandard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityCheckitemdetailBinding((LinearLayout) rootView, ivIcon, llImage,
          trSampleModel, tvCheckAttention, tvCheckItemName, tvCheckStandard);
    }
    // The message carries the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
