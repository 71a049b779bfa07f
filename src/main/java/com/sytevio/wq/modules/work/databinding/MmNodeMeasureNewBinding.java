/*
 * Gives typed access to the views of the mm_node_measure_new layout: a LinearLayout root with a
 * scroll view, a frame container, a head row, and five measurement rows (allow, lateral, positive,
 * time, tower). Each row is made of a row LinearLayout, a CommonImageView icon and a TextView.
 * Both inflate overloads funnel into bind, which resolves all seventeen children in a fixed order
 * and then passes them to the private constructor. The first missing child aborts binding with a
 * NullPointerException that names its ID. Fields are final, so an instance reflects one inflated
 * tree for its whole life.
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

public final class MmNodeMeasureNewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type before constructing. Exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The five row icons are checked right after container, so a missing icon is reported before any
   * row or text lookup runs.
   */
  @NonNull
  public final CommonImageView ivMeasureAllow;

  @NonNull
  public final CommonImageView ivMeasureLateral;

  @NonNull
  public final CommonImageView ivMeasurePositive;

  @NonNull
  public final CommonImageView ivMeasureTime;

  @NonNull
  public final CommonImageView ivMeasureTower;

  @NonNull
  public final LinearLayout llHead;

  /**
   * The row containers follow llHead in bind, one per measurement, in the same allow, lateral,
   * positive, time, tower order as the icons and texts.
   */
  @NonNull
  public final LinearLayout llMeasureAllow;

  @NonNull
  public final LinearLayout llMeasureLateral;

  @NonNull
  public final LinearLayout llMeasurePositive;

  @NonNull
  public final LinearLayout llMeasureTime;

  @NonNull
  public final LinearLayout llMeasureTower;

  @NonNull
  public final ScrollView svBase;

  /**
   * The five texts are the last lookups. A tree missing only tvMeasureTower therefore still fails,
   * after sixteen successful checks.
   */
  @NonNull
  public final TextView tvMeasureAllow;

  @NonNull
  public final TextView tvMeasureLateral;

  @NonNull
  public final TextView tvMeasurePositive;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvMeasureTower;

  /**
   * Private. bind calls it only after all seventeen lookups return non-null, which keeps each
   * NonNull annotation true.
   */
  private MmNodeMeasureNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivMeasureAllow, @NonNull CommonImageView ivMeasureLateral,
      @NonNull CommonImageView ivMeasurePositive, @NonNull CommonImageView ivMeasureTime,
      @NonNull CommonImageView ivMeasureTower, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llMeasureAllow, @NonNull LinearLayout llMeasureLateral,
      @NonNull LinearLayout llMeasurePositive, @NonNull LinearLayout llMeasureTime,
      @NonNull LinearLayout llMeasureTower, @NonNull ScrollView svBase,
      @NonNull TextView tvMeasureAllow, @NonNull TextView tvMeasureLateral,
      @NonNull TextView tvMeasurePositive, @NonNull TextView tvMeasureTime,
      @NonNull TextView tvMeasureTower) {
    this.rootView = rootView;
    this.container = container;
    this.ivMeasureAllow = ivMeasureAllow;
    this.ivMeasureLateral = ivMeasureLateral;
    this.ivMeasurePositive = ivMeasurePositive;
    this.ivMeasureTime = ivMeasureTime;
    this.ivMeasureTower = ivMeasureTower;
    this.llHead = llHead;
    this.llMeasureAllow = llMeasureAllow;
    this.llMeasureLateral = llMeasureLateral;
    this.llMeasurePositive = llMeasurePositive;
    this.llMeasureTime = llMeasureTime;
    this.llMeasureTower = llMeasureTower;
    this.svBase = svBase;
    this.tvMeasureAllow = tvMeasureAllow;
    this.tvMeasureLateral = tvMeasureLateral;
    this.tvMeasurePositive = tvMeasurePositive;
    this.tvMeasureTime = tvMeasureTime;
    this.tvMeasureTower = tvMeasureTower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodeMeasureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root's layout_ attributes then yield no
    // layout params, and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeMeasureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. The inflater never attaches,
    // because attaching is done below.
    View root = inflater.inflate(R.layout.mm_node_measure_new, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodeMeasureNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so breaking out of the block leaves id set to the
    // first missing view's ID. For example, with container and iv_measure_allow present but
    // iv_measure_lateral absent, the block exits on the third check with id equal to
    // R.id.iv_measure_lateral.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_measure_allow;
      CommonImageView ivMeasureAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureAllow == null) {
        break missingId;
      }

      id = R.id.iv_measure_lateral;
      CommonImageView ivMeasureLateral = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureLateral == null) {
        break missingId;
      }

      id = R.id.iv_measure_positive;
      CommonImageView ivMeasurePositive = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasurePositive == null) {
        break missingId;
      }

      id = R.id.iv_measure_time;
      CommonImageView ivMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTime == null) {
        break missingId;
      }

      id = R.id.iv_measure_tower;
      CommonImageView ivMeasureTower = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTower == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_measure_allow;
      LinearLayout llMeasureAllow = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureAllow == null) {
        break missingId;
      }

      id = R.id.ll_measure_lateral;
      LinearLayout llMeasureLateral = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureLateral == null) {
        break missingId;
      }

      id = R.id.ll_measure_positive;
      LinearLayout llMeasurePositive = ViewBindings.findChildViewById(rootView, id);
      if (llMeasurePositive == null) {
        break missingId;
      }

      id = R.id.ll_measure_time;
      LinearLayout llMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureTime == null) {
        break missingId;
      }

      id = R.id.ll_measure_tower;
      LinearLayout llMeasureTower = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureTower == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_measure_allow;
      TextView tvMeasureAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAllow == null) {
        break missingId;
      }

      id = R.id.tv_measure_lateral;
      TextView tvMeasureLateral = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureLateral == null) {
        break missingId;
      }

      id = R.id.tv_measure_positive;
      TextView tvMeasurePositive = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurePositive == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_measure_tower;
      TextView tvMeasureTower = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTower == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new MmNodeMeasureNewBinding((LinearLayout) rootView, container, ivMeasureAllow,
          ivMeasureLateral, ivMeasurePositive, ivMeasureTime, ivMeasureTower, llHead,
          llMeasureAllow, llMeasureLateral, llMeasurePositive, llMeasureTime, llMeasureTower,
          svBase, tvMeasureAllow, tvMeasureLateral, tvMeasurePositive, tvMeasureTime,
          tvMeasureTower);
    }
    // Reached only by a break. getResourceName maps the saved id to its full name, so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
