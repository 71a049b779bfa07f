/*
 * Binds the head_measure_detail layout. The ConstraintLayout root contains a tips ImageView, a
 * RelativeLayout head, a nested ConstraintLayout tips area and seven TextViews. Every path into
 * this type goes through bind, which needs all ten children. It checks them in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. A successful bind yields
 * final references tied to the one view tree they were found in.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class HeadMeasureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed as RelativeLayout. If ll_head exists as another view type, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout llHead;

  /**
   * This is a nested ConstraintLayout separate from rootView. It is found by id below the root,
   * not cast from the root itself.
   */
  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvType;

  private HeadMeasureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
      @NonNull RelativeLayout llHead, @NonNull ConstraintLayout llTips, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvMethod,
      @NonNull TextView tvNorm, @NonNull TextView tvStandard, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llHead = llHead;
    this.llTips = llTips;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMethod = tvMethod;
    this.tvNorm = tvNorm;
    this.tvStandard = tvStandard;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMeasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to make layout params, and bind always receives the inflated root.
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static HeadMeasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_measure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMeasureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups follow the field order. For example, a layout that has everything except
    // tv_norm and tv_type stops at tv_norm, the eighth check, and tv_type is never searched.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      ConstraintLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_norm;
      TextView tvNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvNorm == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens last, after all ten children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new HeadMeasureDetailBinding((ConstraintLayout) rootView, ivTips, llHead, llTips, tv1,
          tv2, tv3, tvMethod, tvNorm, tvStandard, tvType);
    }
    // id still holds the failed lookup, and getResourceName converts it to a package:type/entry
    // string for the message. An id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
