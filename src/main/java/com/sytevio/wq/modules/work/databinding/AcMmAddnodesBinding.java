/*
 * Turns the ac_mm_addnodes layout into a holder of seventeen typed child views plus the root.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up each
 * required child by id and only then calls the private constructor, so a binding never exists with
 * a null field. The first child that is not found ends bind with a NullPointerException naming it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class AcMmAddnodesBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; every public field below is a view found beneath
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps referring to
   * the same view objects for its whole life.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivAddnodesNo;

  @NonNull
  public final CommonImageView ivAddnodesNum;

  @NonNull
  public final CommonImageView ivAddnodesSurplus;

  @NonNull
  public final CommonImageView ivAddnodesTime;

  @NonNull
  public final LinearLayout llAddnodesNo;

  @NonNull
  public final LinearLayout llAddnodesNum;

  @NonNull
  public final LinearLayout llAddnodesSurplus;

  @NonNull
  public final LinearLayout llAddnodesTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvAddnodesMax;

  @NonNull
  public final TextView tvAddnodesMin;

  @NonNull
  public final TextView tvAddnodesNo;

  @NonNull
  public final TextView tvAddnodesSurplus;

  @NonNull
  public final TextView tvAddnodesTime;

  /**
   * Private, so every binding is built by bind after each argument has been found; the constructor
   * only stores references.
   */
  private AcMmAddnodesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivAddnodesNo, @NonNull CommonImageView ivAddnodesNum,
      @NonNull CommonImageView ivAddnodesSurplus, @NonNull CommonImageView ivAddnodesTime,
      @NonNull LinearLayout llAddnodesNo, @NonNull LinearLayout llAddnodesNum,
      @NonNull LinearLayout llAddnodesSurplus, @NonNull LinearLayout llAddnodesTime,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPicture, @NonNull ScrollView svBase,
      @NonNull TextView tvAddnodesMax, @NonNull TextView tvAddnodesMin,
      @NonNull TextView tvAddnodesNo, @NonNull TextView tvAddnodesSurplus,
      @NonNull TextView tvAddnodesTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivAddnodesNo = ivAddnodesNo;
    this.ivAddnodesNum = ivAddnodesNum;
    this.ivAddnodesSurplus = ivAddnodesSurplus;
    this.ivAddnodesTime = ivAddnodesTime;
    this.llAddnodesNo = llAddnodesNo;
    this.llAddnodesNum = llAddnodesNum;
    this.llAddnodesSurplus = llAddnodesSurplus;
    this.llAddnodesTime = llAddnodesTime;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.svBase = svBase;
    this.tvAddnodesMax = tvAddnodesMax;
    this.tvAddnodesMin = tvAddnodesMin;
    this.tvAddnodesNo = tvAddnodesNo;
    this.tvAddnodesSurplus = tvAddnodesSurplus;
    this.tvAddnodesTime = tvAddnodesTime;
  }

  /**
   * Returns the object passed to bind, typed as LinearLayout instead of the interface's View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout parameters for the root, so its layout_
   * attributes take effect only once it is added to a container.
   */
  @NonNull
  public static AcMmAddnodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmAddnodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the call returns the layout
    // root, which bind needs, rather than parent. When attaching, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.ac_mm_addnodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the required ids, not only one from inflate. The fixed
   * lookup order decides which id is reported when several are missing.
   */
  @NonNull
  public static AcMmAddnodesBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id"; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_addnodes_no;
      CommonImageView ivAddnodesNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddnodesNo == null) {
        break missingId;
      }

      id = R.id.iv_addnodes_num;
      CommonImageView ivAddnodesNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddnodesNum == null) {
        break missingId;
      }

      id = R.id.iv_addnodes_surplus;
      CommonImageView ivAddnodesSurplus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddnodesSurplus == null) {
        break missingId;
      }

      id = R.id.iv_addnodes_time;
      CommonImageView ivAddnodesTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddnodesTime == null) {
        break missingId;
      }

      id = R.id.ll_addnodes_no;
      LinearLayout llAddnodesNo = ViewBindings.findChildViewById(rootView, id);
      if (llAddnodesNo == null) {
        break missingId;
      }

      id = R.id.ll_addnodes_num;
      LinearLayout llAddnodesNum = ViewBindings.findChildViewById(rootView, id);
      if (llAddnodesNum == null) {
        break missingId;
      }

      id = R.id.ll_addnodes_surplus;
      LinearLayout llAddnodesSurplus = ViewBindings.findChildViewById(rootView, id);
      if (llAddnodesSurplus == null) {
        break missingId;
      }

      id = R.id.ll_addnodes_time;
      LinearLayout llAddnodesTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddnodesTime == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_addnodes_max;
      TextView tvAddnodesMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnodesMax == null) {
        break missingId;
      }

      id = R.id.tv_addnodes_min;
      TextView tvAddnodesMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnodesMin == null) {
        break missingId;
      }

      id = R.id.tv_addnodes_no;
      TextView tvAddnodesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnodesNo == null) {
        break missingId;
      }

      id = R.id.tv_addnodes_surplus;
      TextView tvAddnodesSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnodesSurplus == null) {
        break missingId;
      }

      id = R.id.tv_addnodes_time;
      TextView tvAddnodesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnodesTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast comes last, so a root that is
      // not a LinearLayout fails with ClassCastException rather than the missing-view error.
      return new AcMmAddnodesBinding((LinearLayout) rootView, container, ivAddnodesNo,
          ivAddnodesNum, ivAddnodesSurplus, ivAddnodesTime, llAddnodesNo, llAddnodesNum,
          llAddnodesSurplus, llAddnodesTime, llHead, llPicture, svBase, tvAddnodesMax, tvAddnodesMin,
          tvAddnodesNo, tvAddnodesSurplus, tvAddnodesTime);
    }
    // id still holds the lookup that failed. For example, if every view through ll_picture is
    // found but svBase is not, id is R.id.svBase and getResourceName gives its package:id/svBase
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
