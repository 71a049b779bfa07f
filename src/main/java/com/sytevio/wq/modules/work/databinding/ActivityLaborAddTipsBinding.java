/*
 * Gives typed, non-null references to the views of the activity_labor_add_tips layout, so callers
 * skip repeated id lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds every required child by id, wraps the four included setting lines in
 * ViewSettingLineSecondBinding objects, and only then calls the private constructor. A child
 * missing from the inflated hierarchy stops bind with a NullPointerException that names the
 * resource, so a layout edit that drops or renames an id fails on first use. All fields are final
 * and set once, so an instance holds nothing beyond these references.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.databinding.ViewSettingLineSecondBinding;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

/**
 * Instances come only from bind, because the constructor is private. Each field therefore refers
 * to a view found under the same root.
 */
public final class ActivityLaborAddTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CommonImageView ivCard;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final CommonImageView ivPhone;

  @NonNull
  public final ImageView ivSide;

  /**
   * Holds a binding, not a view. The included line's own children are reached through it, and its
   * root is the child found under R.id.line; the same holds for line0, line1 and line2.
   */
  @NonNull
  public final ViewSettingLineSecondBinding line;

  @NonNull
  public final ViewSettingLineSecondBinding line0;

  @NonNull
  public final ViewSettingLineSecondBinding line1;

  @NonNull
  public final ViewSettingLineSecondBinding line2;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView nfcBtn;

  /**
   * A ViewStub placeholder. Once inflated, a ViewStub removes itself from the hierarchy, so this
   * field keeps pointing at the stub and not at the inflated content; the same applies to
   * vsIdentity.
   */
  @NonNull
  public final ViewStub stubPhoneEducation;

  @NonNull
  public final Switch swIsMonitor;

  @NonNull
  public final LinearLayout trEffective;

  @NonNull
  public final LinearLayout trIssue;

  @NonNull
  public final TableRow trMonitor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvValidityEnd;

  @NonNull
  public final TextView tvValidityStart;

  /**
   * Typed as plain View, because nothing here needs more than the base type.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final ViewStub vsIdentity;

  private ActivityLaborAddTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CommonImageView ivCard, @NonNull ImageView ivFront, @NonNull CommonImageView ivPhone,
      @NonNull ImageView ivSide, @NonNull ViewSettingLineSecondBinding line,
      @NonNull ViewSettingLineSecondBinding line0, @NonNull ViewSettingLineSecondBinding line1,
      @NonNull ViewSettingLineSecondBinding line2, @NonNull LinearLayout llMore,
      @NonNull TextView nfcBtn, @NonNull ViewStub stubPhoneEducation, @NonNull Switch swIsMonitor,
      @NonNull LinearLayout trEffective, @NonNull LinearLayout trIssue, @NonNull TableRow trMonitor,
      @NonNull TextView tvContent, @NonNull TextView tvFront, @NonNull TextView tvIssue,
      @NonNull TextView tvNext, @NonNull TextView tvSide, @NonNull TextView tvTips,
      @NonNull TextView tvValidityEnd, @NonNull TextView tvValidityStart, @NonNull View v2,
      @NonNull ViewStub vsIdentity) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCard = ivCard;
    this.ivFront = ivFront;
    this.ivPhone = ivPhone;
    this.ivSide = ivSide;
    this.line = line;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.llMore = llMore;
    this.nfcBtn = nfcBtn;
    this.stubPhoneEducation = stubPhoneEducation;
    this.swIsMonitor = swIsMonitor;
    this.trEffective = trEffective;
    this.trIssue = trIssue;
    this.trMonitor = trMonitor;
    this.tvContent = tvContent;
    this.tvFront = tvFront;
    this.tvIssue = tvIssue;
    this.tvNext = tvNext;
    this.tvSide = tvSide;
    this.tvTips = tvTips;
    this.tvValidityEnd = tvValidityEnd;
    this.tvValidityStart = tvValidityStart;
    this.v2 = v2;
    this.vsIdentity = vsIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborAddTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams. The
    // caller must supply them when it places the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborAddTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself. With true it would
    // return the parent, and bind would search and cast the wrong view. The parent is still passed
    // so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_labor_add_tips, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborAddTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The id is assigned before each lookup, so after a break it still names the view that was
      // not found.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_card;
      CommonImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      CommonImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivSide;
      ImageView ivSide = ViewBindings.findChildViewById(rootView, id);
      if (ivSide == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // This method only checks that the include root exists. Resolving the include's own children
      // is left to ViewSettingLineSecondBinding.bind.
      ViewSettingLineSecondBinding binding_line = ViewSettingLineSecondBinding.bind(line);

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line0 = ViewSettingLineSecondBinding.bind(line0);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line1 = ViewSettingLineSecondBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ViewSettingLineSecondBinding binding_line2 = ViewSettingLineSecondBinding.bind(line2);

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nfc_btn;
      TextView nfcBtn = ViewBindings.findChildViewById(rootView, id);
      if (nfcBtn == null) {
        break missingId;
      }

      id = R.id.stub_phone_education;
      ViewStub stubPhoneEducation = ViewBindings.findChildViewById(rootView, id);
      if (stubPhoneEducation == null) {
        break missingId;
      }

      id = R.id.swIsMonitor;
      Switch swIsMonitor = ViewBindings.findChildViewById(rootView, id);
      if (swIsMonitor == null) {
        break missingId;
      }

      id = R.id.tr_Effective;
      LinearLayout trEffective = ViewBindings.findChildViewById(rootView, id);
      if (trEffective == null) {
        break missingId;
      }

      id = R.id.tr_Issue;
      LinearLayout trIssue = ViewBindings.findChildViewById(rootView, id);
      if (trIssue == null) {
        break missingId;
      }

      id = R.id.tr_Monitor;
      TableRow trMonitor = ViewBindings.findChildViewById(rootView, id);
      if (trMonitor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFront;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_Issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSide;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_validity_end;
      TextView tvValidityEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityEnd == null) {
        break missingId;
      }

      id = R.id.tv_validity_start;
      TextView tvValidityStart = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityStart == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vsIdentity;
      ViewStub vsIdentity = ViewBindings.findChildViewById(rootView, id);
      if (vsIdentity == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityLaborAddTipsBinding((LinearLayout) rootView, ivArrow, ivCard, ivFront,
          ivPhone, ivSide, binding_line, binding_line0, binding_line1, binding_line2, llMore,
          nfcBtn, stubPhoneEducation, swIsMonitor, trEffective, trIssue, trMonitor, tvContent,
          tvFront, tvIssue, tvNext, tvSide, tvTips, tvValidityEnd, tvValidityStart, v2, vsIdentity);
    }
    // id still holds the value from the failed step. For example, if only ivFront is absent, the
    // checks stop right after R.id.ivFront is assigned, and getResourceName returns that id's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
