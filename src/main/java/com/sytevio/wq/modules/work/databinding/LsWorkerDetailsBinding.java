/*
 * Wraps the ls_worker_details layout so callers reach its views through typed final fields instead
 * of repeated id lookups. The inflate methods build the view tree from the layout and then hand it
 * to bind. bind looks up every child view by id, in a fixed order, and either returns a fully
 * populated binding or throws. A binding is therefore never built with a null field. The only
 * state is the set of view references captured once at construction.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.IconBgTextView;

public final class LsWorkerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the view given to bind, cast there to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null,
   * because bind throws before construction if any lookup comes back empty.
   */
  @NonNull
  public final IconBgTextView bgText;

  /**
   * Image views found under the iv_ ids. Field names are the ids camel-cased: iv_salaried_workers
   * becomes ivSalariedWorkers and iv_ID becomes ivID.
   */
  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final CommonImageView ivCertificate;

  @NonNull
  public final CommonImageView ivContact;

  @NonNull
  public final CommonImageView ivContract;

  @NonNull
  public final CommonImageView ivDormitory;

  @NonNull
  public final CommonImageView ivEducation;

  @NonNull
  public final CommonImageView ivFile;

  @NonNull
  public final CommonImageView ivHead;

  @NonNull
  public final CommonImageView ivID;

  @NonNull
  public final CommonImageView ivIdcard;

  @NonNull
  public final CommonImageView ivRemark;

  @NonNull
  public final CommonImageView ivSalariedWorkers;

  @NonNull
  public final CommonImageView ivWages;

  @NonNull
  public final LinearLayout llWkName;

  /**
   * Table rows found under the tr_ ids, plus trBlack, whose id is already camel case. Each field
   * name matches the id's camel-cased form either way.
   */
  @NonNull
  public final TableRow trAvatar;

  @NonNull
  public final TableRow trBlack;

  @NonNull
  public final TableRow trCard;

  @NonNull
  public final TableRow trCertificate;

  @NonNull
  public final TableRow trContact;

  @NonNull
  public final TableRow trContract;

  @NonNull
  public final TableRow trDormitory;

  @NonNull
  public final TableRow trEducation;

  @NonNull
  public final TableRow trFile;

  @NonNull
  public final TableRow trID;

  @NonNull
  public final TableRow trIdcard;

  @NonNull
  public final TableRow trPhone;

  @NonNull
  public final TableRow trRemark;

  @NonNull
  public final TableRow trSalariedWorkers;

  @NonNull
  public final TableRow trWages;

  /**
   * Unlike the other tr fields, this is a RelativeLayout, and bind assigns the tr_wk lookup to
   * that type. A different view type under that id in the layout would make bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout trWk;

  /**
   * Text views found under tv_ ids and the camel-case ids tvBlack, tvDelete, tvExit and tvState.
   * tvState and tvStatus come from two separate ids, tvState and tv_status.
   */
  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDormitory;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSalariedWorkers;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWages;

  @NonNull
  public final TextView tvWkName;

  @NonNull
  public final TextView tvWkType;

  /**
   * Private, so bind is the only way to create an instance. The constructor does no checks and
   * only stores references; bind has already verified that each argument is non-null. The
   * parameter order must match the argument list in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private LsWorkerDetailsBinding(@NonNull LinearLayout rootView, @NonNull IconBgTextView bgText,
      @NonNull CommonImageView ivAvatar, @NonNull CommonImageView ivCertificate,
      @NonNull CommonImageView ivContact, @NonNull CommonImageView ivContract,
      @NonNull CommonImageView ivDormitory, @NonNull CommonImageView ivEducation,
      @NonNull CommonImageView ivFile, @NonNull CommonImageView ivHead,
      @NonNull CommonImageView ivID, @NonNull CommonImageView ivIdcard,
      @NonNull CommonImageView ivRemark, @NonNull CommonImageView ivSalariedWorkers,
      @NonNull CommonImageView ivWages, @NonNull LinearLayout llWkName,
      @NonNull TableRow trAvatar, @NonNull TableRow trBlack, @NonNull TableRow trCard,
      @NonNull TableRow trCertificate, @NonNull TableRow trContact, @NonNull TableRow trContract,
      @NonNull TableRow trDormitory, @NonNull TableRow trEducation, @NonNull TableRow trFile,
      @NonNull TableRow trID, @NonNull TableRow trIdcard, @NonNull TableRow trPhone,
      @NonNull TableRow trRemark, @NonNull TableRow trSalariedWorkers, @NonNull TableRow trWages,
      @NonNull RelativeLayout trWk, @NonNull TextView tvBlack, @NonNull TextView tvCard,
      @NonNull TextView tvContact, @NonNull TextView tvContract, @NonNull TextView tvDelete,
      @NonNull TextView tvDormitory, @NonNull TextView tvEducation, @NonNull TextView tvExit,
      @NonNull TextView tvID, @NonNull TextView tvIdcard, @NonNull TextView tvPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvSalariedWorkers, @NonNull TextView tvState,
      @NonNull TextView tvStatus, @NonNull TextView tvWages, @NonNull TextView tvWkName,
      @NonNull TextView tvWkType) {
    this.rootView = rootView;
    this.bgText = bgText;
    this.ivAvatar = ivAvatar;
    this.ivCertificate = ivCertificate;
    this.ivContact = ivContact;
    this.ivContract = ivContract;
    this.ivDormitory = ivDormitory;
    this.ivEducation = ivEducation;
    this.ivFile = ivFile;
    this.ivHead = ivHead;
    this.ivID = ivID;
    this.ivIdcard = ivIdcard;
    this.ivRemark = ivRemark;
    this.ivSalariedWorkers = ivSalariedWorkers;
    this.ivWages = ivWages;
    this.llWkName = llWkName;
    this.trAvatar = trAvatar;
    this.trBlack = trBlack;
    this.trCard = trCard;
    this.trCertificate = trCertificate;
    this.trContact = trContact;
    this.trContract = trContract;
    this.trDormitory = trDormitory;
    this.trEducation = trEducation;
    this.trFile = trFile;
    this.trID = trID;
    this.trIdcard = trIdcard;
    this.trPhone = trPhone;
    this.trRemark = trRemark;
    this.trSalariedWorkers = trSalariedWorkers;
    this.trWages = trWages;
    this.trWk = trWk;
    this.tvBlack = tvBlack;
    this.tvCard = tvCard;
    this.tvContact = tvContact;
    this.tvContract = tvContract;
    this.tvDelete = tvDelete;
    this.tvDormitory = tvDormitory;
    this.tvEducation = tvEducation;
    this.tvExit = tvExit;
    this.tvID = tvID;
    this.tvIdcard = tvIdcard;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSalariedWorkers = tvSalariedWorkers;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvWages = tvWages;
    this.tvWkName = tvWkName;
    this.tvWkType = tvWkType;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Callers add this view to the
   * screen to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. The root then gets no layout params
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static LsWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so a parent is needed in
   * that case.
   */
  @NonNull
  public static LsWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false, so the view is not added yet; the explicit addView below does that
    // only when asked.
    View root = inflater.inflate(R.layout.ls_worker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up each child view of rootView by id and returns a binding holding them all, or throws
   * naming the first id that is missing. It works on any existing view tree, such as one inflated
   * elsewhere, not only on trees from inflate.
   */
  @NonNull
  public static LsWorkerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out past the return to
    // the error path, with id already set to the failing id.
    missingId: {
      // Lookups run in this order, and only the first failure is reported. For example, if both
      // iv_avatar and tv_wk_type were absent, the message would name iv_avatar alone.
      id = R.id.bgText;
      // findChildViewById returns a generic type, so the cast to IconBgTextView happens at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of returning null.
      IconBgTextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      CommonImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      CommonImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      CommonImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.iv_dormitory;
      CommonImageView ivDormitory = ViewBindings.findChildViewById(rootView, id);
      if (ivDormitory == null) {
        break missingId;
      }

      id = R.id.iv_education;
      CommonImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.iv_file;
      CommonImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CommonImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_ID;
      CommonImageView ivID = ViewBindings.findChildViewById(rootView, id);
      if (ivID == null) {
        break missingId;
      }

      id = R.id.iv_idcard;
      CommonImageView ivIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      CommonImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_salaried_workers;
      CommonImageView ivSalariedWorkers = ViewBindings.findChildViewById(rootView, id);
      if (ivSalariedWorkers == null) {
        break missingId;
      }

      id = R.id.iv_wages;
      CommonImageView ivWages = ViewBindings.findChildViewById(rootView, id);
      if (ivWages == null) {
        break missingId;
      }

      id = R.id.ll_wk_name;
      LinearLayout llWkName = ViewBindings.findChildViewById(rootView, id);
      if (llWkName == null) {
        break missingId;
      }

      id = R.id.tr_avatar;
      TableRow trAvatar = ViewBindings.findChildViewById(rootView, id);
      if (trAvatar == null) {
        break missingId;
      }

      id = R.id.trBlack;
      TableRow trBlack = ViewBindings.findChildViewById(rootView, id);
      if (trBlack == null) {
        break missingId;
      }

      id = R.id.tr_card;
      TableRow trCard = ViewBindings.findChildViewById(rootView, id);
      if (trCard == null) {
        break missingId;
      }

      id = R.id.tr_certificate;
      TableRow trCertificate = ViewBindings.findChildViewById(rootView, id);
      if (trCertificate == null) {
        break missingId;
      }

      id = R.id.tr_contact;
      TableRow trContact = ViewBindings.findChildViewById(rootView, id);
      if (trContact == null) {
        break missingId;
      }

      id = R.id.tr_contract;
      TableRow trContract = ViewBindings.findChildViewById(rootView, id);
      if (trContract == null) {
        break missingId;
      }

      id = R.id.tr_dormitory;
      TableRow trDormitory = ViewBindings.findChildViewById(rootView, id);
      if (trDormitory == null) {
        break missingId;
      }

      id = R.id.tr_education;
      TableRow trEducation = ViewBindings.findChildViewById(rootView, id);
      if (trEducation == null) {
        break missingId;
      }

      id = R.id.tr_file;
      TableRow trFile = ViewBindings.findChildViewById(rootView, id);
      if (trFile == null) {
        break missingId;
      }

      id = R.id.tr_ID;
      TableRow trID = ViewBindings.findChildViewById(rootView, id);
      if (trID == null) {
        break missingId;
      }

      id = R.id.tr_idcard;
      TableRow trIdcard = ViewBindings.findChildViewById(rootView, id);
      if (trIdcard == null) {
        break missingId;
      }

      id = R.id.tr_phone;
      TableRow trPhone = ViewBindings.findChildViewById(rootView, id);
      if (trPhone == null) {
        break missingId;
      }

      id = R.id.tr_remark;
      TableRow trRemark = ViewBindings.findChildViewById(rootView, id);
      if (trRemark == null) {
        break missingId;
      }

      id = R.id.tr_salaried_workers;
      TableRow trSalariedWorkers = ViewBindings.findChildViewById(rootView, id);
      if (trSalariedWorkers == null) {
        break missingId;
      }

      id = R.id.tr_wages;
      TableRow trWages = ViewBindings.findChildViewById(rootView, id);
      if (trWages == null) {
        break missingId;
      }

      id = R.id.tr_wk;
      // The inferred cast here is to RelativeLayout, which ties the tr_wk element in the layout to
      // that class.
      RelativeLayout trWk = ViewBindings.findChildViewById(rootView, id);
      if (trWk == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dormitory;
      TextView tvDormitory = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitory == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_ID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_salaried_workers;
      TextView tvSalariedWorkers = ViewBindings.findChildViewById(rootView, id);
      if (tvSalariedWorkers == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_wages;
      TextView tvWages = ViewBindings.findChildViewById(rootView, id);
      if (tvWages == null) {
        break missingId;
      }

      id = R.id.tv_wk_name;
      TextView tvWkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWkName == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to the layout means adding a step like this, a
      // field, and a matching constructor parameter and argument.
      id = R.id.tv_wk_type;
      TextView tvWkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWkType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Here rootView is cast to LinearLayout, so
      // a root of another type fails at this point even when all children were found.
      return new LsWorkerDetailsBinding((LinearLayout) rootView, bgText, ivAvatar, ivCertificate,
          ivContact, ivContract, ivDormitory, ivEducation, ivFile, ivHead, ivID, ivIdcard,
          ivRemark, ivSalariedWorkers, ivWages, llWkName, trAvatar, trBlack, trCard, trCertificate,
          trContact, trContract, trDormitory, trEducation, trFile, trID, trIdcard, trPhone,
          trRemark, trSalariedWorkers, trWages, trWk, tvBlack, tvCard, tvContact, tvContract,
          tvDelete, tvDormitory, tvEducation, tvExit, tvID, tvIdcard, tvPhone, tvRemark,
          tvSalariedWorkers, tvState, tvStatus, tvWages, tvWkName, tvWkType);
    }
    // id still holds the failing id from the break. getResourceName turns it into the
    // package:type/entry form, which makes the message readable. If id is not a known resource,
    // this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps its NonNull contract. Callers see
    // a NullPointerException whose message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
