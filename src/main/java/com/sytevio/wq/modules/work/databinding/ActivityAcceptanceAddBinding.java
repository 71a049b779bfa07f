/*
 * Holds direct references to the eighteen child views of the acceptance-add layout and to its
 * LinearLayout root, so callers read fields instead of repeating findViewById. Both inflate
 * overloads inflate the layout without attaching it, add it to a parent only when asked, and then
 * pass the root to bind. bind looks up every view by id in a fixed order. It either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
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

public final class ActivityAcceptanceAddBinding implements ViewBinding {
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
  public final XRecyclerView memberRecyclerView;

  @NonNull
  public final XRecyclerView principalRecyclerView;

  @NonNull
  public final XRecyclerView rvProject;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trProjectTitle;

  @NonNull
  public final BimCustormLineView trResult;

  @NonNull
  public final BimCustormLineView trSetting;

  @NonNull
  public final BimCustormLineView trSubItem;

  @NonNull
  public final BimCustormLineView trUnit;

  @NonNull
  public final TextView tvApprovalPerson;

  @NonNull
  public final TextView tvCheckItem;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRecordRequired;

  /**
   * Private, so bind is the only way to create an instance; every argument has already passed its
   * null check, so no field is ever null.
   */
  private ActivityAcceptanceAddBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull TextView etomments, @NonNull CommonImageView ivRecordRight,
      @NonNull LinearLayout llCheckItem, @NonNull LinearLayout llCheckTip,
      @NonNull XRecyclerView memberRecyclerView, @NonNull XRecyclerView principalRecyclerView,
      @NonNull XRecyclerView rvProject, @NonNull BimCustormLineView trFloor,
      @NonNull BimCustormLineView trProjectTitle, @NonNull BimCustormLineView trResult,
      @NonNull BimCustormLineView trSetting, @NonNull BimCustormLineView trSubItem,
      @NonNull BimCustormLineView trUnit, @NonNull TextView tvApprovalPerson,
      @NonNull TextView tvCheckItem, @NonNull TextView tvEdit, @NonNull TextView tvRecordRequired) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etomments = etomments;
    this.ivRecordRight = ivRecordRight;
    this.llCheckItem = llCheckItem;
    this.llCheckTip = llCheckTip;
    this.memberRecyclerView = memberRecyclerView;
    this.principalRecyclerView = principalRecyclerView;
    this.rvProject = rvProject;
    this.trFloor = trFloor;
    this.trProjectTitle = trProjectTitle;
    this.trResult = trResult;
    this.trSetting = trSetting;
    this.trSubItem = trSubItem;
    this.trUnit = trUnit;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvCheckItem = tvCheckItem;
    this.tvEdit = tvEdit;
    this.tvRecordRequired = tvRecordRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, typed as LinearLayout; when the binding comes from
    // inflate, this is the top of the newly inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout parameters from it, but the flag is
    // always false; attaching is done explicitly below, and only on request.
    View root = inflater.inflate(R.layout.activity_acceptance_add, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly. The view is added before bind runs, so if a required child is
    // missing, the exception is thrown after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Each step stores the id it is about to look up before searching, so when a break leaves the
    // block, id still holds the one that failed. Lookups run in the order written, so with several
    // views missing the message names the earliest, for example bt_commit before tv_edit.
    missingId: {
      id = R.id.bt_commit;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // declared variable type, so a view that exists but has an unrelated class throws
      // ClassCastException here instead of breaking out.
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etomments;
      TextView etomments = ViewBindings.findChildViewById(rootView, id);
      if (etomments == null) {
        break missingId;
      }

      id = R.id.iv_record_right;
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

      id = R.id.member_recycler_view;
      XRecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.principal_recycler_view;
      XRecyclerView principalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (principalRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_project;
      XRecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tr_floor;
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.tr_project_title;
      BimCustormLineView trProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (trProjectTitle == null) {
        break missingId;
      }

      id = R.id.tr_result;
      BimCustormLineView trResult = ViewBindings.findChildViewById(rootView, id);
      if (trResult == null) {
        break missingId;
      }

      id = R.id.tr_setting;
      BimCustormLineView trSetting = ViewBindings.findChildViewById(rootView, id);
      if (trSetting == null) {
        break missingId;
      }

      id = R.id.tr_subItem;
      BimCustormLineView trSubItem = ViewBindings.findChildViewById(rootView, id);
      if (trSubItem == null) {
        break missingId;
      }

      id = R.id.tr_unit;
      BimCustormLineView trUnit = ViewBindings.findChildViewById(rootView, id);
      if (trUnit == null) {
        break missingId;
      }

      id = R.id.tv_approval_person;
      TextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_item;
      TextView tvCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_record_required;
      TextView tvRecordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRequired == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout; any other root type fails with ClassCastException.
      return new ActivityAcceptanceAddBinding((LinearLayout) rootView, btCommit, etomments,
          ivRecordRight, llCheckItem, llCheckTip, memberRecyclerView, principalRecyclerView,
          rvProject, trFloor, trProjectTitle, trResult, trSetting, trSubItem, trUnit,
          tvApprovalPerson, tvCheckItem, tvEdit, tvRecordRequired);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/tr_result, so the message points at the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
