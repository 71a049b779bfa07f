/*
 * Binds the support_pieview layout, whose root is a FrameLayout, to twelve typed child views:
 * three ImageViews, five LinearLayouts and four TextViews. inflate builds the view tree and hands
 * it to bind, and bind is also the entry point when the tree already exists. The constructor is
 * private, so every instance has passed all the lookups in bind and holds no null reference.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class SupportPieviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llCell1;

  @NonNull
  public final LinearLayout llCell2;

  @NonNull
  public final LinearLayout llCell3;

  @NonNull
  public final LinearLayout llPieView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvTitle;

  private SupportPieviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull LinearLayout llCell1,
      @NonNull LinearLayout llCell2, @NonNull LinearLayout llCell3,
      @NonNull LinearLayout llPieView, @NonNull LinearLayout llRight, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llCell1 = llCell1;
    this.llCell2 = llCell2;
    this.llCell3 = llCell3;
    this.llPieView = llPieView;
    this.llRight = llRight;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPieviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, and attaching is applied afterwards with
    // addView. This way the LayoutInflater returns the inflated root and never the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.support_pieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPieviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so when a check breaks out of the
      // labelled block, id names the view that was missing. Lookups run in field order and stop at
      // the first miss: if ivImg2 and tvTitle are both absent, only ivImg2 is reported.
      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.llCell1;
      LinearLayout llCell1 = ViewBindings.findChildViewById(rootView, id);
      if (llCell1 == null) {
        break missingId;
      }

      id = R.id.llCell2;
      LinearLayout llCell2 = ViewBindings.findChildViewById(rootView, id);
      if (llCell2 == null) {
        break missingId;
      }

      id = R.id.llCell3;
      LinearLayout llCell3 = ViewBindings.findChildViewById(rootView, id);
      if (llCell3 == null) {
        break missingId;
      }

      id = R.id.llPieView;
      LinearLayout llPieView = ViewBindings.findChildViewById(rootView, id);
      if (llPieView == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast assumes the layout's root is a
      // FrameLayout; any other root type throws ClassCastException rather than the missing-view
      // error.
      return new SupportPieviewBinding((FrameLayout) rootView, ivImg1, ivImg2, ivImg3, llCell1,
          llCell2, llCell3, llPieView, llRight, tvLabel1, tvLabel2, tvLabel3, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
