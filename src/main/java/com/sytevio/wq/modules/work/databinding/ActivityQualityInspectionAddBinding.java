/*
 * Holds typed references to twelve required views of the activity_quality_inspection_add layout,
 * under a LinearLayout root. The views are a commit button, text views, a CommonImageView, three
 * LinearLayouts, an XRecyclerView and two BimCustormLineView rows. inflate adds the root to the
 * parent only when asked, and then calls bind. bind looks the children up one by one in a fixed
 * order and builds the holder only when all of them are found. Otherwise it throws naming the
 * first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityQualityInspectionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView etomments;

  @NonNull
  public final CommonImageView ivRecordRight;

  @NonNull
  public final LinearLayout llCheckItem;

  @NonNull
  public final LinearLayout llCheckTip;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trStage;

  @NonNull
  public final TextView tvCheckEdit;

  @NonNull
  public final TextView tvCheckItem;

  @NonNull
  public final TextView tvRecordRequired;

  /**
   * The arguments must follow the same order as the final new expression in bind, because several
   * of them share a type and would not be caught if swapped.
   */
  private ActivityQualityInspectionAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull TextView etomments,
      @NonNull CommonImageView ivRecordRight, @NonNull LinearLayout llCheckItem,
      @NonNull LinearLayout llCheckTip, @NonNull LinearLayout llPicture,
      @NonNull XRecyclerView recyclerview, @NonNull BimCustormLineView trFloor,
      @NonNull BimCustormLineView trStage, @NonNull TextView tvCheckEdit,
      @NonNull TextView tvCheckItem, @NonNull TextView tvRecordRequired) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etomments = etomments;
    this.ivRecordRight = ivRecordRight;
    this.llCheckItem = llCheckItem;
    this.llCheckTip = llCheckTip;
    this.llPicture = llPicture;
    this.recyclerview = recyclerview;
    this.trFloor = trFloor;
    this.trStage = trStage;
    this.tvCheckEdit = tvCheckEdit;
    this.tvCheckItem = tvCheckItem;
    this.tvRecordRequired = tvRecordRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_quality_inspection_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityInspectionAddBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the view
    // that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. If bt_commit and tr_floor are both absent, only bt_commit
      // is reported.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etomments;
      // The result type is taken from the variable, so a view with this id that is not a TextView
      // throws a ClassCastException rather than returning null.
      TextView etomments = ViewBindings.findChildViewById(rootView, id);
      if (etomments == null) {
        break missingId;
      }

      id = R.id.iv_record_right;
      // The view with this id must be a CommonImageView or a subclass of it, or the assignment
      // throws a ClassCastException.
      CommonImageView ivRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRight == null) {
        break missingId;
      }

      id = R.id.ll_check_item;
      LinearLayout llCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItem == null) {
        break missingId;
      }

      id = R.id.ll_check_tip;
      LinearLayout llCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTip == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The layout must hold an XRecyclerView here, while the detail layout declares the list with
      // the same id only as a plain RecyclerView.
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tr_floor;
      // trFloor and trStage share the type BimCustormLineView, so a mix-up between their ids would
      // not be caught by any cast.
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.tr_stage;
      BimCustormLineView trStage = ViewBindings.findChildViewById(rootView, id);
      if (trStage == null) {
        break missingId;
      }

      id = R.id.tv_check_edit;
      TextView tvCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEdit == null) {
        break missingId;
      }

      id = R.id.tv_check_item;
      TextView tvCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_record_required;
      TextView tvRecordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRequired == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityQualityInspectionAddBinding((LinearLayout) rootView, btCommit, etomments,
          ivRecordRight, llCheckItem, llCheckTip, llPicture, recyclerview, trFloor, trStage,
          tvCheckEdit, tvCheckItem, tvRecordRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing tv_record_required gets past the first eleven lookups and
    // throws here with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
