/*
 * Holds typed references to the seventeen child views of the spot-record layout: a button, a
 * frame, three linear sections, four BimCustormLineView rows and eight text views. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each ID in the order the
 * fields are declared and builds the holder only when all seventeen are present. When a view is
 * missing, no holder is returned, and the first missing ID is named in a NullPointerException. The
 * holder stores only the references it was given and keeps no other state.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

/**
 * Only bind constructs instances, so every field below is non-null and belongs to the view tree
 * returned by getRoot.
 */
public final class ActivityQualitySpotRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final FrameLayout draw;

  @NonNull
  public final TextView etomments;

  @NonNull
  public final LinearLayout llCheckItem;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final BimCustormLineView trChectItem;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trRectify;

  @NonNull
  public final BimCustormLineView trResult;

  @NonNull
  public final TextView tvCheckItemName;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvProblemLocation;

  @NonNull
  public final TextView tvProblemLocation1;

  @NonNull
  public final TextView tvRecordRequired;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvSpotLocation;

  /**
   * The argument order must match the order of the call in bind exactly. Many parameters share a
   * type, so swapping two of them would compile but bind the wrong views.
   */
  private ActivityQualitySpotRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull FrameLayout draw, @NonNull TextView etomments,
      @NonNull LinearLayout llCheckItem, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llProblem, @NonNull BimCustormLineView trChectItem,
      @NonNull BimCustormLineView trFloor, @NonNull BimCustormLineView trRectify,
      @NonNull BimCustormLineView trResult, @NonNull TextView tvCheckItemName,
      @NonNull TextView tvFull, @NonNull TextView tvProblemLocation,
      @NonNull TextView tvProblemLocation1, @NonNull TextView tvRecordRequired,
      @NonNull TextView tvSample, @NonNull TextView tvSpotLocation) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.draw = draw;
    this.etomments = etomments;
    this.llCheckItem = llCheckItem;
    this.llPicture = llPicture;
    this.llProblem = llProblem;
    this.trChectItem = trChectItem;
    this.trFloor = trFloor;
    this.trRectify = trRectify;
    this.trResult = trResult;
    this.tvCheckItemName = tvCheckItemName;
    this.tvFull = tvFull;
    this.tvProblemLocation = tvProblemLocation;
    this.tvProblemLocation1 = tvProblemLocation1;
    this.tvRecordRequired = tvRecordRequired;
    this.tvSample = tvSample;
    this.tvSpotLocation = tvSpotLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualitySpotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and false, so the
    // root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualitySpotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached first so that bind always receives the layout's own root.
    // When attachToParent is true it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_quality_spot_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualitySpotRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the offending ID in id for the error
    // message below.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.draw;
      FrameLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.etomments;
      TextView etomments = ViewBindings.findChildViewById(rootView, id);
      if (etomments == null) {
        break missingId;
      }

      id = R.id.ll_check_item;
      LinearLayout llCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItem == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      // The four row views are looked up as BimCustormLineView. The generic findChildViewById
      // casts to the target type, so the layout must declare these IDs with that view class.
      id = R.id.trChectItem;
      BimCustormLineView trChectItem = ViewBindings.findChildViewById(rootView, id);
      if (trChectItem == null) {
        break missingId;
      }

      id = R.id.trFloor;
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.trRectify;
      BimCustormLineView trRectify = ViewBindings.findChildViewById(rootView, id);
      if (trRectify == null) {
        break missingId;
      }

      id = R.id.trResult;
      BimCustormLineView trResult = ViewBindings.findChildViewById(rootView, id);
      if (trResult == null) {
        break missingId;
      }

      id = R.id.tv_check_item_name;
      TextView tvCheckItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemName == null) {
        break missingId;
      }

      id = R.id.tvFull;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      // The layout has two distinct IDs, tv_problem_location and tvProblemLocation, that both map
      // to the name tvProblemLocation. The second field therefore gets the suffix 1 so that the
      // two field names do not collide.
      id = R.id.tv_problem_location;
      TextView tvProblemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemLocation == null) {
        break missingId;
      }

      id = R.id.tvProblemLocation;
      TextView tvProblemLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_record_required;
      TextView tvRecordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRequired == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_spot_location;
      TextView tvSpotLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has a different type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ActivityQualitySpotRecordBinding((LinearLayout) rootView, btCommit, draw,
          etomments, llCheckItem, llPicture, llProblem, trChectItem, trFloor, trRectify, trResult,
          tvCheckItemName, tvFull, tvProblemLocation, tvProblemLocation1, tvRecordRequired,
          tvSample, tvSpotLocation);
    }
    // Only a break reaches this point. The numeric ID is turned into its resource name so that the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
