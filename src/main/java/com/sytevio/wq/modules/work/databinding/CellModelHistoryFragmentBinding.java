/*
 * Wraps one inflated layout rooted in a LinearLayout and exposes eighteen descendant views as
 * final fields: a GridView, three ImageViews, three LinearLayouts, ten TextViews and a plain View.
 * Both inflate overloads end in bind, which resolves every field by id in a fixed order and
 * constructs an instance only after all eighteen lookups succeed. The first missing id aborts
 * binding with a NullPointerException naming that resource, so no field of a built instance is
 * null. The fields are final and never reassigned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * The constructor is private, so instances come only from bind.
 */
public final class CellModelHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPicture;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvName;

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
   * Typed as a plain View, so any view class carrying the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives references bind has already checked; since eleven parameters are TextViews or Views,
   * swapping two arguments would still compile, so the call in bind must keep the same order as
   * this list.
   */
  private CellModelHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPicture, @NonNull ImageView ivDynamic, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPic, @NonNull LinearLayout llContent, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTaskMsg, @NonNull TextView tvAdminname, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDynamicNum, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvYear, @NonNull View vLine) {
    this.rootView = rootView;
    this.gvPicture = gvPicture;
    this.ivDynamic = ivDynamic;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.llTaskMsg = llTaskMsg;
    this.tvAdminname = tvAdminname;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDynamicNum = tvDynamicNum;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYear = tvYear;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so root is the inflated
    // view; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cell_model_history_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and leaves id at the lookup that failed.
    missingId: {
      // The eighteen lookups run in this order and the first absent one is reported, so with both
      // tv_title and v_line missing the message names tv_title.
      id = R.id.gvPicture;
      GridView gvPicture = ViewBindings.findChildViewById(rootView, id);
      if (gvPicture == null) {
        break missingId;
      }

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
      // Accepts any view type, so only the absence of the id makes this step fail.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new CellModelHistoryFragmentBinding((LinearLayout) rootView, gvPicture, ivDynamic,
          ivLevel, ivPic, llContent, llStatus, llTaskMsg, tvAdminname, tvContent, tvDate,
          tvDynamicNum, tvName, tvStatus, tvTime, tvTitle, tvType, tvYear, vLine);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
