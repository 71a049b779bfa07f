/*
 * Holds a typed reference to each id'd child of the ls_worker_certificate_new layout that callers
 * use, so they can reach those views without repeated lookups. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up each required child by id, wraps the seven
 * line children with ViewSettingLineSecondBinding.bind, and passes everything to the private
 * constructor. Every public field is final, so an instance keeps pointing at the views it found
 * when it was bound. If a required child is absent, bind throws a NullPointerException that names
 * the missing resource, and no binding is returned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.databinding.ViewSettingLineSecondBinding;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

/**
 * Implements ViewBinding by returning the bound root from getRoot. Instances come only from the
 * static bind, or from inflate, which calls bind.
 */
public final class LsWorkerCertificateNewBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout. It is exposed only through
   * getRoot and is not re-resolved later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bakcTv;

  /**
   * A ConstraintLayout Group found under the LinearLayout root. Setting its visibility applies to
   * the views it references, not just to itself.
   */
  @NonNull
  public final Group csGroup;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final CommonImageView ivCertificateDeadline;

  @NonNull
  public final CommonImageView ivCertificateLevel;

  @NonNull
  public final CommonImageView ivCertificateName;

  @NonNull
  public final CommonImageView ivCertificateNo;

  @NonNull
  public final CommonImageView ivCertificateType;

  @NonNull
  public final CommonImageView ivJobType;

  @NonNull
  public final CommonImageView ivOccupationalCategory;

  @NonNull
  public final CommonImageView ivPermissibleItems;

  /**
   * line1 through line7 are nested bindings, not views. Reach the included views through the
   * members of ViewSettingLineSecondBinding.
   */
  @NonNull
  public final ViewSettingLineSecondBinding line1;

  @NonNull
  public final ViewSettingLineSecondBinding line2;

  @NonNull
  public final ViewSettingLineSecondBinding line3;

  @NonNull
  public final ViewSettingLineSecondBinding line4;

  @NonNull
  public final ViewSettingLineSecondBinding line5;

  @NonNull
  public final ViewSettingLineSecondBinding line6;

  @NonNull
  public final ViewSettingLineSecondBinding line7;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final TableRow trCertificateDeadline;

  @NonNull
  public final TableRow trCertificateLevel;

  @NonNull
  public final TableRow trCertificateName;

  @NonNull
  public final TableRow trCertificateNo;

  @NonNull
  public final TableRow trCertificateType;

  @NonNull
  public final TableRow trJobType;

  @NonNull
  public final TableRow trOccupationalCategory;

  @NonNull
  public final TableRow trPermissibleItems;

  @NonNull
  public final TextView tvCertificateLevel;

  @NonNull
  public final TextView tvCertificateName;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvDeadlineEnd;

  @NonNull
  public final TextView tvDeadlineStart;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvOccupationalCategory;

  @NonNull
  public final TextView tvPermissibleItems;

  private LsWorkerCertificateNewBinding(@NonNull LinearLayout rootView, @NonNull TextView bakcTv,
      @NonNull Group csGroup, @NonNull TextView fontTv,
      @NonNull CommonImageView ivCertificateDeadline, @NonNull CommonImageView ivCertificateLevel,
      @NonNull CommonImageView ivCertificateName, @NonNull CommonImageView ivCertificateNo,
      @NonNull CommonImageView ivCertificateType, @NonNull CommonImageView ivJobType,
      @NonNull CommonImageView ivOccupationalCategory, @NonNull CommonImageView ivPermissibleItems,
      @NonNull ViewSettingLineSecondBinding line1, @NonNull ViewSettingLineSecondBinding line2,
      @NonNull ViewSettingLineSecondBinding line3, @NonNull ViewSettingLineSecondBinding line4,
      @NonNull ViewSettingLineSecondBinding line5, @NonNull ViewSettingLineSecondBinding line6,
      @NonNull ViewSettingLineSecondBinding line7, @NonNull LinearLayout llPicture1,
      @NonNull LinearLayout llPicture2, @NonNull TableRow trCertificateDeadline,
      @NonNull TableRow trCertificateLevel, @NonNull TableRow trCertificateName,
      @NonNull TableRow trCertificateNo, @NonNull TableRow trCertificateType,
      @NonNull TableRow trJobType, @NonNull TableRow trOccupationalCategory,
      @NonNull TableRow trPermissibleItems, @NonNull TextView tvCertificateLevel,
      @NonNull TextView tvCertificateName, @NonNull TextView tvCertificateNo,
      @NonNull TextView tvCertificateType, @NonNull TextView tvDeadlineEnd,
      @NonNull TextView tvDeadlineStart, @NonNull TextView tvJobType,
      @NonNull TextView tvOccupationalCategory, @NonNull TextView tvPermissibleItems) {
    this.rootView = rootView;
    this.bakcTv = bakcTv;
    this.csGroup = csGroup;
    this.fontTv = fontTv;
    this.ivCertificateDeadline = ivCertificateDeadline;
    this.ivCertificateLevel = ivCertificateLevel;
    this.ivCertificateName = ivCertificateName;
    this.ivCertificateNo = ivCertificateNo;
    this.ivCertificateType = ivCertificateType;
    this.ivJobType = ivJobType;
    this.ivOccupationalCategory = ivOccupationalCategory;
    this.ivPermissibleItems = ivPermissibleItems;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.llPicture1 = llPicture1;
    this.llPicture2 = llPicture2;
    this.trCertificateDeadline = trCertificateDeadline;
    this.trCertificateLevel = trCertificateLevel;
    this.trCertificateName = trCertificateName;
    this.trCertificateNo = trCertificateNo;
    this.trCertificateType = trCertificateType;
    this.trJobType = trJobType;
    this.trOccupationalCategory = trOccupationalCategory;
    this.trPermissibleItems = trPermissibleItems;
    this.tvCertificateLevel = tvCertificateLevel;
    this.tvCertificateName = tvCertificateName;
    this.tvCertificateNo = tvCertificateNo;
    this.tvCertificateType = tvCertificateType;
    this.tvDeadlineEnd = tvDeadlineEnd;
    this.tvDeadlineStart = tvDeadlineStart;
    this.tvJobType = tvJobType;
    this.tvOccupationalCategory = tvOccupationalCategory;
    this.tvPermissibleItems = tvPermissibleItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, namely the root given to bind.
    return rootView;
  }

  @NonNull
  public static LsWorkerCertificateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to generate LayoutParams for the root.
    // The caller must set LayoutParams, or rely on whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsWorkerCertificateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. The parent then only supplies
    // LayoutParams, and inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.ls_worker_certificate_new, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LsWorkerCertificateNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Views are checked in a fixed order, so when several are missing the first one checked is
    // reported. For example, if both bakc_tv and tv_job_type are absent, the message names
    // bakc_tv.
    missingId: {
      // id is assigned before every lookup, not after it. That way, when the block is left, id
      // still holds the id of the lookup that just failed.
      id = R.id.bakc_tv;
      TextView bakcTv = ViewBindings.findChildViewById(rootView, id);
      if (bakcTv == null) {
        break missingId;
      }

      id = R.id.csGroup;
      Group csGroup = ViewBindings.findChildViewById(rootView, id);
      if (csGroup == null) {
        break missingId;
      }

      id = R.id.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.iv_certificate_deadline;
      CommonImageView ivCertificateDeadline = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateDeadline == null) {
        break missingId;
      }

      id = R.id.iv_certificate_level;
      CommonImageView ivCertificateLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateLevel == null) {
        break missingId;
      }

      id = R.id.iv_certificate_name;
      CommonImageView ivCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateName == null) {
        break missingId;
      }

      id = R.id.iv_certificate_no;
      CommonImageView ivCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateNo == null) {
        break missingId;
      }

      id = R.id.iv_certificate_type;
      CommonImageView ivCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateType == null) {
        break missingId;
      }

      id = R.id.iv_job_type;
      CommonImageView ivJobType = ViewBindings.findChildViewById(rootView, id);
      if (ivJobType == null) {
        break missingId;
      }

      id = R.id.iv_occupational_category;
      CommonImageView ivOccupationalCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupationalCategory == null) {
        break missingId;
      }

      id = R.id.iv_permissible_items;
      CommonImageView ivPermissibleItems = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissibleItems == null) {
        break missingId;
      }

      id = R.id.line1;
      // Each line child is fetched as a plain View, because only its wrapper binding is stored.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // The wrapping happens right after each lookup, so any checks made by
      // ViewSettingLineSecondBinding.bind run before line2 is searched. If a later lookup in this
      // block fails, the nested bindings already built are dropped.
      ViewSettingLineSecondBinding binding_line1 = ViewSettingLineSecondBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line2 = ViewSettingLineSecondBinding.bind(line2);

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line3 = ViewSettingLineSecondBinding.bind(line3);

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line4 = ViewSettingLineSecondBinding.bind(line4);

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line5 = ViewSettingLineSecondBinding.bind(line5);

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line6 = ViewSettingLineSecondBinding.bind(line6);

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line7 = ViewSettingLineSecondBinding.bind(line7);

      // The remaining lookups follow the same pattern: assign id, search, and leave the block on
      // null.
      id = R.id.ll_picture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.ll_picture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.tr_certificate_deadline;
      TableRow trCertificateDeadline = ViewBindings.findChildViewById(rootView, id);
      if (trCertificateDeadline == null) {
        break missingId;
      }

      id = R.id.tr_certificate_level;
      TableRow trCertificateLevel = ViewBindings.findChildViewById(rootView, id);
      if (trCertificateLevel == null) {
        break missingId;
      }

      id = R.id.tr_certificate_name;
      TableRow trCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (trCertificateName == null) {
        break missingId;
      }

      id = R.id.tr_certificate_no;
      TableRow trCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (trCertificateNo == null) {
        break missingId;
      }

      id = R.id.tr_certificate_type;
      TableRow trCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (trCertificateType == null) {
        break missingId;
      }

      id = R.id.tr_job_type;
      TableRow trJobType = ViewBindings.findChildViewById(rootView, id);
      if (trJobType == null) {
        break missingId;
      }

      id = R.id.tr_occupational_category;
      TableRow trOccupationalCategory = ViewBindings.findChildViewById(rootView, id);
      if (trOccupationalCategory == null) {
        break missingId;
      }

      id = R.id.tr_permissible_items;
      TableRow trPermissibleItems = ViewBindings.findChildViewById(rootView, id);
      if (trPermissibleItems == null) {
        break missingId;
      }

      id = R.id.tv_certificate_level;
      TextView tvCertificateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateLevel == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_no;
      TextView tvCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNo == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_deadline_end;
      TextView tvDeadlineEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineEnd == null) {
        break missingId;
      }

      id = R.id.tv_deadline_start;
      TextView tvDeadlineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineStart == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_occupational_category;
      TextView tvOccupationalCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationalCategory == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 37 children were found.
      id = R.id.tv_permissible_items;
      TextView tvPermissibleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleItems == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the NullPointerException below. The argument order must
      // follow the constructor. Swapping two same-typed views, such as tvDeadlineStart and
      // tvDeadlineEnd, would still compile but would bind the wrong widgets.
      return new LsWorkerCertificateNewBinding((LinearLayout) rootView, bakcTv, csGroup, fontTv,
          ivCertificateDeadline, ivCertificateLevel, ivCertificateName, ivCertificateNo,
          ivCertificateType, ivJobType, ivOccupationalCategory, ivPermissibleItems,
          binding_line1, binding_line2, binding_line3, binding_line4, binding_line5,
          binding_line6, binding_line7, llPicture1, llPicture2, trCertificateDeadline,
          trCertificateLevel, trCertificateName, trCertificateNo, trCertificateType,
          trJobType, trOccupationalCategory, trPermissibleItems, tvCertificateLevel,
          tvCertificateName, tvCertificateNo, tvCertificateType, tvDeadlineEnd, tvDeadlineStart,
          tvJobType, tvOccupationalCategory, tvPermissibleItems);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form, so a missing tv_job_type is reported as
    // "<package>:id/tv_job_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload receive this same exception, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
