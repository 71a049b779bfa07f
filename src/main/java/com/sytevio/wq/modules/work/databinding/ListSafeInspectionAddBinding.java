/*
 * Gives typed access to fourteen children of the list_safe_inspection_add layout. They mix plain
 * TextViews and LinearLayouts with four BimCustormLineView fields and one CommonImageView. Both
 * inflate overloads end in bind, which resolves the IDs in a fixed order and otherwise passes all
 * fourteen to the private constructor. It stops at the first absent ID with a NullPointerException
 * that names it. Field types are fixed by the declarations here, so if a layout puts a view of a
 * different class under one of these IDs, bind fails when it assigns that view.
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

public final class ListSafeInspectionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the lookup in bind accepts any TextView subclass placed under
   * R.id.etomments.
   */
  @NonNull
  public final TextView etomments;

  @NonNull
  public final CommonImageView ivRecordRight;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * The four BimCustormLineView fields share one type and are told apart only by the IDs bind
   * looks up for them.
   */
  @NonNull
  public final BimCustormLineView trChectItem;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trRectify;

  @NonNull
  public final BimCustormLineView trResult;

  @NonNull
  public final TextView tvAddProblem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProblemLocation;

  @NonNull
  public final TextView tvProblemNum;

  @NonNull
  public final TextView tvRecordRequired;

  @NonNull
  public final TextView tvSpotLocation;

  private ListSafeInspectionAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etomments, @NonNull CommonImageView ivRecordRight,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llRecord,
      @NonNull BimCustormLineView trChectItem, @NonNull BimCustormLineView trFloor,
      @NonNull BimCustormLineView trRectify, @NonNull BimCustormLineView trResult,
      @NonNull TextView tvAddProblem, @NonNull TextView tvDelete,
      @NonNull TextView tvProblemLocation, @NonNull TextView tvProblemNum,
      @NonNull TextView tvRecordRequired, @NonNull TextView tvSpotLocation) {
    this.rootView = rootView;
    this.etomments = etomments;
    this.ivRecordRight = ivRecordRight;
    this.llPicture = llPicture;
    this.llRecord = llRecord;
    this.trChectItem = trChectItem;
    this.trFloor = trFloor;
    this.trRectify = trRectify;
    this.trResult = trResult;
    this.tvAddProblem = tvAddProblem;
    this.tvDelete = tvDelete;
    this.tvProblemLocation = tvProblemLocation;
    this.tvProblemNum = tvProblemNum;
    this.tvRecordRequired = tvRecordRequired;
    this.tvSpotLocation = tvSpotLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSafeInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSafeInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflated root is what comes back, and parent only supplies layout
    // parameters. Calling with attachToParent true and a null parent fails at addView below.
    View root = inflater.inflate(R.layout.list_safe_inspection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSafeInspectionAddBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports exactly the first missing view.
    // If etomments through trResult are found but tvAddProblem is absent, the message names
    // tvAddProblem and the five later lookups are skipped.
    missingId: {
      id = R.id.etomments;
      TextView etomments = ViewBindings.findChildViewById(rootView, id);
      if (etomments == null) {
        break missingId;
      }

      id = R.id.iv_record_right;
      // findChildViewById is generic, so the CommonImageView type is enforced by the assignment
      // cast rather than by the lookup itself.
      CommonImageView ivRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRight == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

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

      id = R.id.tvAddProblem;
      TextView tvAddProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProblem == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_problem_location;
      TextView tvProblemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemLocation == null) {
        break missingId;
      }

      id = R.id.tvProblemNum;
      TextView tvProblemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemNum == null) {
        break missingId;
      }

      id = R.id.tv_record_required;
      TextView tvRecordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRequired == null) {
        break missingId;
      }

      id = R.id.tv_spot_location;
      TextView tvSpotLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLocation == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded. The root must itself be a LinearLayout
      // for this cast to pass.
      return new ListSafeInspectionAddBinding((LinearLayout) rootView, etomments, ivRecordRight,
          llPicture, llRecord, trChectItem, trFloor, trRectify, trResult, tvAddProblem, tvDelete,
          tvProblemLocation, tvProblemNum, tvRecordRequired, tvSpotLocation);
    }
    // The readable resource name, rather than the integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
