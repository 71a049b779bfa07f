/*
 * Binds the mm_history_line layout, whose FrameLayout root holds thirteen required views: three
 * ImageViews, five LinearLayouts and five TextViews. Callers reach them through the public final
 * fields after inflate or bind returns. bind walks the ids in a fixed order and stops at the first
 * view it cannot find, so a returned instance always has every field set. The fields are assigned
 * once in the private constructor and never change.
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

public final class MmHistoryLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llBarChart;

  @NonNull
  public final LinearLayout llCell1;

  @NonNull
  public final LinearLayout llCell2;

  @NonNull
  public final LinearLayout llCell3;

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

  @NonNull
  public final TextView yLabel;

  /**
   * Private, so within this class every instance comes from bind, which has already checked each
   * argument against null.
   */
  private MmHistoryLineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull LinearLayout llBarChart,
      @NonNull LinearLayout llCell1, @NonNull LinearLayout llCell2, @NonNull LinearLayout llCell3,
      @NonNull LinearLayout llRight, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvTitle, @NonNull TextView yLabel) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llBarChart = llBarChart;
    this.llCell1 = llCell1;
    this.llCell2 = llCell2;
    this.llCell3 = llCell3;
    this.llRight = llRight;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvTitle = tvTitle;
    this.yLabel = yLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrower than the View required by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static MmHistoryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmHistoryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by inflate, so
    // root is the layout's own top view. With attachToParent true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.mm_history_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmHistoryLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Image views are checked first, then the linear layouts, then the text views. The order
      // here decides which id is named when more than one is missing.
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

      id = R.id.llBarChart;
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not be matched here.
      LinearLayout llBarChart = ViewBindings.findChildViewById(rootView, id);
      if (llBarChart == null) {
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

      // yLabel is the last check. Passing it means all thirteen views exist and construction can
      // proceed.
      id = R.id.yLabel;
      TextView yLabel = ViewBindings.findChildViewById(rootView, id);
      if (yLabel == null) {
        break missingId;
      }

      // Casting to FrameLayout ties bind to this layout's root type. Binding a view tree with
      // another root class throws ClassCastException.
      return new MmHistoryLineBinding((FrameLayout) rootView, ivImg1, ivImg2, ivImg3, llBarChart,
          llCell1, llCell2, llCell3, llRight, tvLabel1, tvLabel2, tvLabel3, tvTitle, yLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking both llCell2 and tvTitle breaks at llCell2 first, so only llCell2's
    // resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
