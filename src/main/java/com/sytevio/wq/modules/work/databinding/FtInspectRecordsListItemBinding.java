/*
 * Holds typed references to the twenty-one child views of the ft_inspect_records_list_item layout
 * under a LinearLayout root: two images, a picture row, two relative layouts, and text views for
 * the check details, tips, reply and unit. The inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and delegate to bind. bind resolves each child by id, one
 * after another, and builds the instance only when every lookup succeeds. As a result, callers may
 * use any public field without a null check.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsDotTextView;

import com.sytevio.wq.modules.work.R;

/**
 * Instances cannot be made directly; bind is the single factory, and both inflate overloads go
 * through it.
 */
public final class FtInspectRecordsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RelativeLayout rlRealContent;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckMember;

  @NonNull
  public final TextView tvCheckProject;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCooperatorMember;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Declared as PmsDotTextView rather than TextView, so the view with this id in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final PmsDotTextView tvTip3;

  @NonNull
  public final PmsDotTextView tvTip4;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the root plus one argument per public field, in the same order as bind looks them up.
   */
  private FtInspectRecordsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPhoto, @NonNull LinearLayout llPicture,
      @NonNull RelativeLayout rlRealContent, @NonNull RelativeLayout rlVoice,
      @NonNull TextView tvCheckDate, @NonNull TextView tvCheckMember,
      @NonNull TextView tvCheckProject, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvCooperatorMember, @NonNull TextView tvDate, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvSecond,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull PmsDotTextView tvTip3,
      @NonNull PmsDotTextView tvTip4, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPhoto = ivPhoto;
    this.llPicture = llPicture;
    this.rlRealContent = rlRealContent;
    this.rlVoice = rlVoice;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckMember = tvCheckMember;
    this.tvCheckProject = tvCheckProject;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvCooperatorMember = tvCooperatorMember;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSecond = tvSecond;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtInspectRecordsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is created without a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtInspectRecordsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attachment is done separately
    // below so that bind receives the layout's own root. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ft_inspect_records_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtInspectRecordsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById infers its return type from the variable, so the declared type here
      // fixes the class that the view with this id must have.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name. If several views are missing, the first
      // in that order is the one reported. For example, with both tv_more and tv_unit absent, the
      // error names tv_more.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.rl_real_content;
      RelativeLayout rlRealContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRealContent == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_check_member;
      TextView tvCheckMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMember == null) {
        break missingId;
      }

      id = R.id.tv_check_project;
      TextView tvCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProject == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cooperator_member;
      TextView tvCooperatorMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperatorMember == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      // The inferred type is PmsDotTextView. A plain TextView with this id would fail with
      // ClassCastException here rather than reach the null check.
      PmsDotTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      PmsDotTextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FtInspectRecordsListItemBinding((LinearLayout) rootView, ivImage, ivPhoto,
          llPicture, rlRealContent, rlVoice, tvCheckDate, tvCheckMember, tvCheckProject, tvComment,
          tvContent, tvCooperatorMember, tvDate, tvMore, tvName, tvReply, tvSecond, tvTip1, tvTip2,
          tvTip3, tvTip4, tvUnit);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
