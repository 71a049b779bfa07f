/*
 * Inflates or wraps the mm_sevendayline layout and exposes thirteen descendant views as final
 * fields beside a FrameLayout root. These are three ImageViews, five LinearLayouts and five
 * TextViews. Both inflate overloads end in bind, which resolves each id under the root in
 * declaration order. bind returns an instance only when every lookup succeeds and otherwise throws
 * naming the first missing id. Unlike a LinearLayout-rooted binding, this one requires the
 * layout's top view to be a FrameLayout, which getRoot returns.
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

public final class MmSevendaylineBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout. bind casts the given view to FrameLayout, so a layout with
   * another root type raises ClassCastException there.
   */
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
   * Private, so instances are created only by bind after all thirteen views were found non-null.
   */
  private MmSevendaylineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg1,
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
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes produce
   * no LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static MmSevendaylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmSevendaylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with a parent for LayoutParams but without attaching, so the returned view is the
    // FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.mm_sevendayline, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id is reported. Example: if llCell2 and tvTitle are both missing, the
   * block is left at llCell2, after ivImg1 through llCell1 succeed, and tvTitle is never looked
   * up, so the message names only llCell2.
   */
  @NonNull
  public static MmSevendaylineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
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

      id = R.id.yLabel;
      TextView yLabel = ViewBindings.findChildViewById(rootView, id);
      if (yLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast requires rootView
      // to be a FrameLayout.
      return new MmSevendaylineBinding((FrameLayout) rootView, ivImg1, ivImg2, ivImg3, llBarChart,
          llCell1, llCell2, llCell3, llRight, tvLabel1, tvLabel2, tvLabel3, tvTitle, yLabel);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the exception names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
