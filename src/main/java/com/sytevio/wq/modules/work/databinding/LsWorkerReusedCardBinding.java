/*
 * Binds the ls_worker_reused_card layout to typed references so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by resource id in a fixed order and passes them all to
 * the private constructor. Four of the children are wrapped in ViewSettingLineSecondBinding
 * objects through that class's own bind, while the image, table-row and text views are kept as
 * found. If any id cannot be found, bind stops at that id and throws a NullPointerException naming
 * it, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.databinding.ViewSettingLineSecondBinding;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LsWorkerReusedCardBinding implements ViewBinding {
  /**
   * Root of the inflated card. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the child with id commonline4, not the raw view.
   * commonline5 to commonline7 below follow the same pattern.
   */
  @NonNull
  public final ViewSettingLineSecondBinding commonline4;

  @NonNull
  public final ViewSettingLineSecondBinding commonline5;

  @NonNull
  public final ViewSettingLineSecondBinding commonline6;

  @NonNull
  public final ViewSettingLineSecondBinding commonline7;

  /**
   * The CommonImageView, TableRow and TextView fields from here on are the raw views found by id.
   * Each is non-null once bind returns.
   */
  @NonNull
  public final CommonImageView ivAddress;

  @NonNull
  public final CommonImageView ivBirth;

  @NonNull
  public final CommonImageView ivDeadline;

  @NonNull
  public final CommonImageView ivID;

  @NonNull
  public final CommonImageView ivIssueOffice;

  @NonNull
  public final CommonImageView ivName;

  @NonNull
  public final CommonImageView ivNation;

  @NonNull
  public final CommonImageView ivSex;

  @NonNull
  public final TableRow trAddress;

  @NonNull
  public final TableRow trBirth;

  @NonNull
  public final TableRow trDeadline;

  @NonNull
  public final TableRow trID;

  @NonNull
  public final TableRow trIssueOffice;

  @NonNull
  public final TableRow trName;

  @NonNull
  public final TableRow trNation;

  @NonNull
  public final TableRow trSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvDeadlineEnd;

  @NonNull
  public final TextView tvDeadlineStart;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvIssueOffice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument. The constructor only stores the references and does no checks of its own.
   */
  private LsWorkerReusedCardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingLineSecondBinding commonline4,
      @NonNull ViewSettingLineSecondBinding commonline5,
      @NonNull ViewSettingLineSecondBinding commonline6,
      @NonNull ViewSettingLineSecondBinding commonline7, @NonNull CommonImageView ivAddress,
      @NonNull CommonImageView ivBirth, @NonNull CommonImageView ivDeadline,
      @NonNull CommonImageView ivID, @NonNull CommonImageView ivIssueOffice,
      @NonNull CommonImageView ivName, @NonNull CommonImageView ivNation,
      @NonNull CommonImageView ivSex, @NonNull TableRow trAddress, @NonNull TableRow trBirth,
      @NonNull TableRow trDeadline, @NonNull TableRow trID, @NonNull TableRow trIssueOffice,
      @NonNull TableRow trName, @NonNull TableRow trNation, @NonNull TableRow trSex,
      @NonNull TextView tvAddress, @NonNull TextView tvBirth, @NonNull TextView tvBirthTitle,
      @NonNull TextView tvDeadlineEnd, @NonNull TextView tvDeadlineStart, @NonNull TextView tvID,
      @NonNull TextView tvIssueOffice, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNation, @NonNull TextView tvNationTitle, @NonNull TextView tvSex,
      @NonNull TextView tvSexTitle) {
    this.rootView = rootView;
    this.commonline4 = commonline4;
    this.commonline5 = commonline5;
    this.commonline6 = commonline6;
    this.commonline7 = commonline7;
    this.ivAddress = ivAddress;
    this.ivBirth = ivBirth;
    this.ivDeadline = ivDeadline;
    this.ivID = ivID;
    this.ivIssueOffice = ivIssueOffice;
    this.ivName = ivName;
    this.ivNation = ivNation;
    this.ivSex = ivSex;
    this.trAddress = trAddress;
    this.trBirth = trBirth;
    this.trDeadline = trDeadline;
    this.trID = trID;
    this.trIssueOffice = trIssueOffice;
    this.trName = trName;
    this.trNation = trNation;
    this.trSex = trSex;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvBirthTitle = tvBirthTitle;
    this.tvDeadlineEnd = tvDeadlineEnd;
    this.tvDeadlineStart = tvDeadlineStart;
    this.tvID = tvID;
    this.tvIssueOffice = tvIssueOffice;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNation = tvNation;
    this.tvNationTitle = tvNationTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. The root view gets no
   * layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LsWorkerReusedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ls_worker_reused_card and binds it. When attachToParent is true, parent must be
   * non-null because it is used directly for addView.
   */
  @NonNull
  public static LsWorkerReusedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the card root itself rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.ls_worker_reused_card, parent, false);
    // Attaching by hand after inflation keeps root pointing at the card, so bind receives the
    // LinearLayout even when the caller wants it added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree of this layout that already exists and does not inflate anything. All
   * lookups are made beneath the given view.
   */
  @NonNull
  public static LsWorkerReusedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block in which each lookup first stores the id it is about to search for. A break
    // therefore leaves id naming exactly the view that was missing and skips every lookup after
    // it. For example, a missing tv_birth leaves id equal to R.id.tv_birth.
    missingId: {
      id = R.id.commonline4;
      View commonline4;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // with this id is there, which triggers the break below.
      commonline4 = ViewBindings.findChildViewById(rootView, id);
      if (commonline4 == null) {
        break missingId;
      }
      // Reached only once the child exists. The views inside that child are then resolved by
      // ViewSettingLineSecondBinding.bind, not by this method.
      ViewSettingLineSecondBinding binding_commonline4 = ViewSettingLineSecondBinding.bind(commonline4);

      id = R.id.commonline5;
      View commonline5;
      commonline5 = ViewBindings.findChildViewById(rootView, id);
      if (commonline5 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_commonline5 = ViewSettingLineSecondBinding.bind(commonline5);

      id = R.id.commonline6;
      View commonline6;
      commonline6 = ViewBindings.findChildViewById(rootView, id);
      if (commonline6 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_commonline6 = ViewSettingLineSecondBinding.bind(commonline6);

      id = R.id.commonline7;
      View commonline7;
      commonline7 = ViewBindings.findChildViewById(rootView, id);
      if (commonline7 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_commonline7 = ViewSettingLineSecondBinding.bind(commonline7);

      // From here each found view takes the type of the variable it is assigned to, through
      // findChildViewById's generic return. A view of another class under this id fails with a
      // ClassCastException at this point, before any later lookup.
      id = R.id.iv_address;
      CommonImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_birth;
      CommonImageView ivBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivBirth == null) {
        break missingId;
      }

      id = R.id.iv_deadline;
      CommonImageView ivDeadline = ViewBindings.findChildViewById(rootView, id);
      if (ivDeadline == null) {
        break missingId;
      }

      id = R.id.iv_ID;
      CommonImageView ivID = ViewBindings.findChildViewById(rootView, id);
      if (ivID == null) {
        break missingId;
      }

      id = R.id.iv_issue_office;
      CommonImageView ivIssueOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueOffice == null) {
        break missingId;
      }

      id = R.id.iv_name;
      CommonImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_nation;
      CommonImageView ivNation = ViewBindings.findChildViewById(rootView, id);
      if (ivNation == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      CommonImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tr_address;
      TableRow trAddress = ViewBindings.findChildViewById(rootView, id);
      if (trAddress == null) {
        break missingId;
      }

      id = R.id.tr_birth;
      TableRow trBirth = ViewBindings.findChildViewById(rootView, id);
      if (trBirth == null) {
        break missingId;
      }

      id = R.id.tr_deadline;
      TableRow trDeadline = ViewBindings.findChildViewById(rootView, id);
      if (trDeadline == null) {
        break missingId;
      }

      id = R.id.tr_ID;
      TableRow trID = ViewBindings.findChildViewById(rootView, id);
      if (trID == null) {
        break missingId;
      }

      id = R.id.tr_issue_office;
      TableRow trIssueOffice = ViewBindings.findChildViewById(rootView, id);
      if (trIssueOffice == null) {
        break missingId;
      }

      id = R.id.tr_name;
      TableRow trName = ViewBindings.findChildViewById(rootView, id);
      if (trName == null) {
        break missingId;
      }

      id = R.id.tr_nation;
      TableRow trNation = ViewBindings.findChildViewById(rootView, id);
      if (trNation == null) {
        break missingId;
      }

      id = R.id.tr_sex;
      TableRow trSex = ViewBindings.findChildViewById(rootView, id);
      if (trSex == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvBirthTitle;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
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

      id = R.id.tv_ID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_issue_office;
      TextView tvIssueOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueOffice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationTitle;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to LinearLayout only
      // here, so a wrong root type shows up only after all ids were found.
      return new LsWorkerReusedCardBinding((LinearLayout) rootView, binding_commonline4,
          binding_commonline5, binding_commonline6, binding_commonline7, ivAddress, ivBirth,
          ivDeadline, ivID, ivIssueOffice, ivName, ivNation, ivSex, trAddress, trBirth, trDeadline,
          trID, trIssueOffice, trName, trNation, trSex, tvAddress, tvBirth, tvBirthTitle,
          tvDeadlineEnd, tvDeadlineStart, tvID, tvIssueOffice, tvName, tvNameTitle, tvNation,
          tvNationTitle, tvSex, tvSexTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name of the form
    // package:type/entry, so the message shows which view is absent. For example, the message ends
    // in id/tv_sex when tv_sex was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view would otherwise be null in a field
    // marked NonNull. Callers see the failure at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
