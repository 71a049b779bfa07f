/*
 * Wraps the activity_workerfiles layout in an object that holds typed references to its root and
 * to thirty of its child views. Either inflate overload loads the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first id it could not find. An instance keeps no
 * state beyond these final references, and getRoot returns the same root on every call.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityWorkerfilesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout only after all
   * child lookups succeed, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor. bind calls the
   * constructor only after every lookup has returned a view, so none of these fields is null on a
   * built binding.
   */
  @NonNull
  public final ImageView imDormitory;

  @NonNull
  public final ImageView imHealthRecords;

  @NonNull
  public final ImageView imIdentityNumber;

  @NonNull
  public final ImageView imQualificationNum;

  @NonNull
  public final ImageView imStatisticsNum;

  @NonNull
  public final ImageView imStatus;

  /**
   * Declared as CommonImageView rather than ImageView, so the view carrying iv_attachment_icon
   * must be that class or a subclass; otherwise the generic lookup's result fails its cast in bind
   * with a ClassCastException.
   */
  @NonNull
  public final CommonImageView ivAttachmentIcon;

  @NonNull
  public final LinearLayout linArchives;

  @NonNull
  public final LinearLayout linDormitory;

  @NonNull
  public final LinearLayout linID;

  @NonNull
  public final LinearLayout linQualification;

  @NonNull
  public final LinearLayout linWorkinformation;

  @NonNull
  public final LinearLayout llAttachmentRight;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RelativeLayout reDormitory;

  @NonNull
  public final RelativeLayout reHealthrecords;

  @NonNull
  public final RelativeLayout reIdentityinformation;

  @NonNull
  public final RelativeLayout reQualification;

  /**
   * Looked up by R.id.textView2 and just as required as the others; a layout without it makes bind
   * throw.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentSize;

  @NonNull
  public final TextView tvDormitory;

  @NonNull
  public final TextView tvHealthRecords;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityNumber;

  @NonNull
  public final TextView tvQualificationNum;

  @NonNull
  public final TextView tvStatisticsNum;

  @NonNull
  public final TextView tvStatisticsTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor stores references and performs no checks of its own.
   */
  private ActivityWorkerfilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDormitory,
      @NonNull ImageView imHealthRecords, @NonNull ImageView imIdentityNumber,
      @NonNull ImageView imQualificationNum, @NonNull ImageView imStatisticsNum,
      @NonNull ImageView imStatus, @NonNull CommonImageView ivAttachmentIcon,
      @NonNull LinearLayout linArchives, @NonNull LinearLayout linDormitory,
      @NonNull LinearLayout linID, @NonNull LinearLayout linQualification,
      @NonNull LinearLayout linWorkinformation, @NonNull LinearLayout llAttachmentRight,
      @NonNull LinearLayout llRealContent, @NonNull LinearLayout llReason,
      @NonNull RelativeLayout reDormitory, @NonNull RelativeLayout reHealthrecords,
      @NonNull RelativeLayout reIdentityinformation, @NonNull RelativeLayout reQualification,
      @NonNull TextView textView2, @NonNull TextView tvAttachmentName,
      @NonNull TextView tvAttachmentSize, @NonNull TextView tvDormitory,
      @NonNull TextView tvHealthRecords, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityNumber, @NonNull TextView tvQualificationNum,
      @NonNull TextView tvStatisticsNum, @NonNull TextView tvStatisticsTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imDormitory = imDormitory;
    this.imHealthRecords = imHealthRecords;
    this.imIdentityNumber = imIdentityNumber;
    this.imQualificationNum = imQualificationNum;
    this.imStatisticsNum = imStatisticsNum;
    this.imStatus = imStatus;
    this.ivAttachmentIcon = ivAttachmentIcon;
    this.linArchives = linArchives;
    this.linDormitory = linDormitory;
    this.linID = linID;
    this.linQualification = linQualification;
    this.linWorkinformation = linWorkinformation;
    this.llAttachmentRight = llAttachmentRight;
    this.llRealContent = llRealContent;
    this.llReason = llReason;
    this.reDormitory = reDormitory;
    this.reHealthrecords = reHealthrecords;
    this.reIdentityinformation = reIdentityinformation;
    this.reQualification = reQualification;
    this.textView2 = textView2;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentSize = tvAttachmentSize;
    this.tvDormitory = tvDormitory;
    this.tvHealthRecords = tvHealthRecords;
    this.tvIdentity = tvIdentity;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvQualificationNum = tvQualificationNum;
    this.tvStatisticsNum = tvStatisticsNum;
    this.tvStatisticsTitle = tvStatisticsTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to LinearLayout so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere, so
   * placing it is left to the caller.
   */
  @NonNull
  public static ActivityWorkerfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityWorkerfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind needs; parent is still passed so the inflater can build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_workerfiles, parent, false);
    // Attaching by hand afterwards has the same end result as letting the inflater attach, while
    // root keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation funnels into the same lookup path, so a view inflated by other means can be
    // wrapped by calling bind directly and gets the same checks.
    return bind(root);
  }

  /**
   * Accepts any View whose subtree carries these ids, not only one built by inflate. The checks
   * run in the order the ids appear below, so when several views are missing, only the first one
   * in that order is reported.
   */
  @NonNull
  public static ActivityWorkerfilesBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming that view.
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out to the
    // throw, and the return is reached only when all thirty lookups succeed.
    missingId: {
      // id is reassigned before each lookup, so at the moment of a break it holds the id that was
      // just searched for.
      id = R.id.im_Dormitory;
      ImageView imDormitory = ViewBindings.findChildViewById(rootView, id);
      if (imDormitory == null) {
        break missingId;
      }

      id = R.id.im_HealthRecords;
      ImageView imHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (imHealthRecords == null) {
        break missingId;
      }

      id = R.id.im_identityNumber;
      ImageView imIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (imIdentityNumber == null) {
        break missingId;
      }

      id = R.id.im_QualificationNum;
      ImageView imQualificationNum = ViewBindings.findChildViewById(rootView, id);
      if (imQualificationNum == null) {
        break missingId;
      }

      id = R.id.im_statisticsNum;
      ImageView imStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (imStatisticsNum == null) {
        break missingId;
      }

      id = R.id.im_Status;
      ImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      // The lookup is generic in its return type, so the declared type of the local decides the
      // cast applied to the view found under this id.
      id = R.id.iv_attachment_icon;
      CommonImageView ivAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.lin_archives;
      LinearLayout linArchives = ViewBindings.findChildViewById(rootView, id);
      if (linArchives == null) {
        break missingId;
      }

      id = R.id.lin_dormitory;
      LinearLayout linDormitory = ViewBindings.findChildViewById(rootView, id);
      if (linDormitory == null) {
        break missingId;
      }

      id = R.id.lin_ID;
      LinearLayout linID = ViewBindings.findChildViewById(rootView, id);
      if (linID == null) {
        break missingId;
      }

      id = R.id.lin_Qualification;
      LinearLayout linQualification = ViewBindings.findChildViewById(rootView, id);
      if (linQualification == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as lin_ID next to linWorkinformation; each R.id constant
      // must match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.linWorkinformation;
      LinearLayout linWorkinformation = ViewBindings.findChildViewById(rootView, id);
      if (linWorkinformation == null) {
        break missingId;
      }

      id = R.id.ll_attachment_right;
      LinearLayout llAttachmentRight = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentRight == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.reDormitory;
      RelativeLayout reDormitory = ViewBindings.findChildViewById(rootView, id);
      if (reDormitory == null) {
        break missingId;
      }

      id = R.id.reHealthrecords;
      RelativeLayout reHealthrecords = ViewBindings.findChildViewById(rootView, id);
      if (reHealthrecords == null) {
        break missingId;
      }

      id = R.id.reIdentityinformation;
      RelativeLayout reIdentityinformation = ViewBindings.findChildViewById(rootView, id);
      if (reIdentityinformation == null) {
        break missingId;
      }

      id = R.id.reQualification;
      RelativeLayout reQualification = ViewBindings.findChildViewById(rootView, id);
      if (reQualification == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_size;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      id = R.id.tv_Dormitory;
      TextView tvDormitory = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitory == null) {
        break missingId;
      }

      id = R.id.tv_HealthRecords;
      TextView tvHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthRecords == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identityNumber;
      TextView tvIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_QualificationNum;
      TextView tvQualificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationNum == null) {
        break missingId;
      }

      id = R.id.tv_statisticsNum;
      TextView tvStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_statisticsTitle;
      TextView tvStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all thirty children exist under rootView.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityWorkerfilesBinding((LinearLayout) rootView, imDormitory, imHealthRecords,
          imIdentityNumber, imQualificationNum, imStatisticsNum, imStatus, ivAttachmentIcon,
          linArchives, linDormitory, linID, linQualification, linWorkinformation,
          llAttachmentRight, llRealContent, llReason, reDormitory, reHealthrecords,
          reIdentityinformation, reQualification, textView2, tvAttachmentName, tvAttachmentSize,
          tvDormitory, tvHealthRecords, tvIdentity, tvIdentityNumber, tvQualificationNum,
          tvStatisticsNum, tvStatisticsTitle, tvStatus);
    }
    // Turns the numeric id into its resource name. For example, a missing tv_HealthRecords yields
    // a name of the form package:id/tv_HealthRecords, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with a null field can never be built; the
    // caller receives a NullPointerException carrying the id's name instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
