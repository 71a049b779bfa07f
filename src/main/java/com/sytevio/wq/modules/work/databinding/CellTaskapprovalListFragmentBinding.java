/*
 * Collects typed references to the nineteen child views of the cell_taskapproval_list_fragment
 * layout, which sit under a LinearLayout root. Callers either inflate through one of the two
 * overloads or bind an existing root, and both paths end in bind. bind resolves every child in a
 * fixed sequence and builds the instance through the private constructor. If any child is absent
 * the whole binding fails, so every public field is non-null once an instance exists.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellTaskapprovalListFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTaskMsg;

  @NonNull
  public final TextView tvAdminname;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores each argument as given. The parameter order must match the call in bind exactly.
   */
  private CellTaskapprovalListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamic, @NonNull ImageView ivLevel, @NonNull ImageView ivPic,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTaskMsg, @NonNull TextView tvAdminname, @NonNull TextView tvClassify,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDynamicNum,
      @NonNull TextView tvName, @NonNull TextView tvOperator, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvYear, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDynamic = ivDynamic;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.llTaskMsg = llTaskMsg;
    this.tvAdminname = tvAdminname;
    this.tvClassify = tvClassify;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDynamicNum = tvDynamicNum;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYear = tvYear;
    this.vLine = vLine;
  }

  /**
   * Returns the root with its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must place the returned root itself and the root's
   * layout_* attributes get no container to resolve against.
   */
  @NonNull
  public static CellTaskapprovalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false makes the inflater return the layout root while still
   * applying the parent's layout parameters. Attaching happens by hand, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static CellTaskapprovalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_taskapproval_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants with ViewBindings.findChildViewById and breaks out
   * of the labeled block on the first null. id is reassigned before every lookup, so after a break
   * it identifies the failing view.
   */
  @NonNull
  public static CellTaskapprovalListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the exception reports when several views are absent,
      // because only the first absent one is named. For example, if both iv_level and tv_year are
      // missing, the message names iv_level and tv_year is never checked.
      id = R.id.iv_dynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_task_msg;
      LinearLayout llTaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTaskMsg == null) {
        break missingId;
      }

      id = R.id.tv_adminname;
      TextView tvAdminname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminname == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so swapping two of them would still compile but
      // would put views in the wrong fields. The order here must follow the constructor's
      // parameters. The cast throws ClassCastException if the root is not a LinearLayout.
      return new CellTaskapprovalListFragmentBinding((LinearLayout) rootView, ivDynamic, ivLevel,
          ivPic, llContent, llStatus, llTaskMsg, tvAdminname, tvClassify, tvContent, tvDate,
          tvDynamicNum, tvName, tvOperator, tvStatus, tvTime, tvTitle, tvType, tvYear, vLine);
    }
    // getResourceName yields the package:type/entry form of the failing ID and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
