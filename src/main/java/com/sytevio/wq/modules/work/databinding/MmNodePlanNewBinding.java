/*
 * Gives typed access to the views of the mm_node_plan_new layout: a LinearLayout root with a
 * scroll view, a frame container, a head row, a picture row, and plan-time and plan-type rows,
 * each with a CommonImageView icon and a TextView text. Inflating always ends in bind, which
 * resolves all ten children in a fixed order and builds the instance only if each one exists;
 * otherwise it throws with the first missing ID.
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

public final class MmNodePlanNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivPlanTime;

  @NonNull
  public final CommonImageView ivPlanType;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPlanTime;

  @NonNull
  public final LinearLayout llPlanType;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanType;

  /**
   * Called only by bind after all ten lookups succeed, so no field is null.
   */
  private MmNodePlanNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivPlanTime, @NonNull CommonImageView ivPlanType,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPicture, @NonNull LinearLayout llPlanTime,
      @NonNull LinearLayout llPlanType, @NonNull ScrollView svBase, @NonNull TextView tvPlanTime,
      @NonNull TextView tvPlanType) {
    this.rootView = rootView;
    this.container = container;
    this.ivPlanTime = ivPlanTime;
    this.ivPlanType = ivPlanType;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.llPlanTime = llPlanTime;
    this.llPlanType = llPlanType;
    this.svBase = svBase;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanType = tvPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodePlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params without attaching. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.mm_node_plan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodePlanNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first missing view. If only
    // tv_plan_type is absent, nine lookups succeed and the error still names tv_plan_type.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_plan_time;
      CommonImageView ivPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTime == null) {
        break missingId;
      }

      id = R.id.iv_plan_type;
      CommonImageView ivPlanType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanType == null) {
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

      id = R.id.ll_plan_time;
      LinearLayout llPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTime == null) {
        break missingId;
      }

      id = R.id.ll_plan_type;
      LinearLayout llPlanType = ViewBindings.findChildViewById(rootView, id);
      if (llPlanType == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new MmNodePlanNewBinding((LinearLayout) rootView, container, ivPlanTime, ivPlanType,
          llHead, llPicture, llPlanTime, llPlanType, svBase, tvPlanTime, tvPlanType);
    }
    // Only reached by a break. getResourceName turns the saved id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
