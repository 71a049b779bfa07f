/*
 * Binds a form layout with a LinearLayout root. The root holds four rows named birth, edu level,
 * poli appearance and time card, each with a CommonImageView, a value TextView and a title
 * TextView, plus a nested line from the contact module. bind resolves seventeen children in a
 * fixed order and wraps the nested one in its own binding. It returns only when all are present;
 * otherwise it throws naming the first absent id. The inflate overloads build the tree from the
 * layout resource and always finish in bind.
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

public final class WidgetPhoneReducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ViewSettingLineSecondBinding rather than a View, so the nested layout's views are
   * reached through this field.
   */
  @NonNull
  public final ViewSettingLineSecondBinding commonline5;

  @NonNull
  public final CommonImageView ivBirth;

  @NonNull
  public final CommonImageView ivEduLevel;

  @NonNull
  public final CommonImageView ivPoliAppearance;

  @NonNull
  public final CommonImageView ivTimeCard;

  /**
   * Typed LinearLayout while the other three row fields are TableRow; the lookup under tr_birth is
   * assigned to this type, so the view there must be a LinearLayout or subclass or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout trBirth;

  @NonNull
  public final TableRow trEduLevel;

  @NonNull
  public final TableRow trPoliAppearance;

  @NonNull
  public final TableRow trTimeCard;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvEduLevel;

  @NonNull
  public final TextView tvEduLevelTitle;

  @NonNull
  public final TextView tvPoliAppearance;

  @NonNull
  public final TextView tvPoliAppearanceTitle;

  @NonNull
  public final TextView tvTimeCard;

  @NonNull
  public final TextView tvTimeCardTitle;

  /**
   * Takes the already-bound nested binding, not its view; bind is the only caller and passes every
   * argument non-null.
   */
  private WidgetPhoneReducationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingLineSecondBinding commonline5, @NonNull CommonImageView ivBirth,
      @NonNull CommonImageView ivEduLevel, @NonNull CommonImageView ivPoliAppearance,
      @NonNull CommonImageView ivTimeCard, @NonNull LinearLayout trBirth,
      @NonNull TableRow trEduLevel, @NonNull TableRow trPoliAppearance,
      @NonNull TableRow trTimeCard, @NonNull TextView tvBirth, @NonNull TextView tvBirthTitle,
      @NonNull TextView tvEduLevel, @NonNull TextView tvEduLevelTitle,
      @NonNull TextView tvPoliAppearance, @NonNull TextView tvPoliAppearanceTitle,
      @NonNull TextView tvTimeCard, @NonNull TextView tvTimeCardTitle) {
    this.rootView = rootView;
    this.commonline5 = commonline5;
    this.ivBirth = ivBirth;
    this.ivEduLevel = ivEduLevel;
    this.ivPoliAppearance = ivPoliAppearance;
    this.ivTimeCard = ivTimeCard;
    this.trBirth = trBirth;
    this.trEduLevel = trEduLevel;
    this.trPoliAppearance = trPoliAppearance;
    this.trTimeCard = trTimeCard;
    this.tvBirth = tvBirth;
    this.tvBirthTitle = tvBirthTitle;
    this.tvEduLevel = tvEduLevel;
    this.tvEduLevelTitle = tvEduLevelTitle;
    this.tvPoliAppearance = tvPoliAppearance;
    this.tvPoliAppearanceTitle = tvPoliAppearanceTitle;
    this.tvTimeCard = tvTimeCard;
    this.tvTimeCardTitle = tvTimeCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneReducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoneReducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.widget_phone_reducation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoneReducationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow field order, and each null breaks out with id still set to that lookup's id;
    // if everything through tr_time_card is found but tv_birth is not, nine views have been found
    // and the message names tv_birth.
    missingId: {
      id = R.id.commonline5;
      // Found as a plain View because it is the root of a nested layout that gets its own binding
      // on the next line.
      View commonline5 = ViewBindings.findChildViewById(rootView, id);
      if (commonline5 == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup, so an exception thrown by it propagates out
      // of this bind before the remaining sixteen children are checked.
      ViewSettingLineSecondBinding binding_commonline5 = ViewSettingLineSecondBinding.bind(commonline5);

      id = R.id.iv_birth;
      CommonImageView ivBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivBirth == null) {
        break missingId;
      }

      id = R.id.iv_edu_level;
      CommonImageView ivEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEduLevel == null) {
        break missingId;
      }

      id = R.id.iv_poli_appearance;
      CommonImageView ivPoliAppearance = ViewBindings.findChildViewById(rootView, id);
      if (ivPoliAppearance == null) {
        break missingId;
      }

      id = R.id.iv_time_card;
      CommonImageView ivTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCard == null) {
        break missingId;
      }

      // Assigned to a LinearLayout even though the three later row lookups expect TableRow.
      id = R.id.tr_birth;
      LinearLayout trBirth = ViewBindings.findChildViewById(rootView, id);
      if (trBirth == null) {
        break missingId;
      }

      id = R.id.tr_edu_level;
      TableRow trEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (trEduLevel == null) {
        break missingId;
      }

      id = R.id.tr_poli_appearance;
      TableRow trPoliAppearance = ViewBindings.findChildViewById(rootView, id);
      if (trPoliAppearance == null) {
        break missingId;
      }

      id = R.id.tr_time_card;
      TableRow trTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (trTimeCard == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      // Ids here mix forms such as tv_birth and tvBirthTitle; each must match the id exactly as
      // declared in the layout resource, or the lookup returns null and the error names it.
      id = R.id.tvBirthTitle;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = R.id.tvEduLevel;
      TextView tvEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEduLevel == null) {
        break missingId;
      }

      id = R.id.tvEduLevelTitle;
      TextView tvEduLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEduLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvPoliAppearance;
      TextView tvPoliAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliAppearance == null) {
        break missingId;
      }

      id = R.id.tvPoliAppearanceTitle;
      TextView tvPoliAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_card;
      TextView tvTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCard == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen children were found.
      id = R.id.tv_time_cardTitle;
      TextView tvTimeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw commonline5 view; the root cast needs a
      // LinearLayout.
      return new WidgetPhoneReducationBinding((LinearLayout) rootView, binding_commonline5, ivBirth,
          ivEduLevel, ivPoliAppearance, ivTimeCard, trBirth, trEduLevel, trPoliAppearance,
          trTimeCard, tvBirth, tvBirthTitle, tvEduLevel, tvEduLevelTitle, tvPoliAppearance,
          tvPoliAppearanceTitle, tvTimeCard, tvTimeCardTitle);
    }
    // id holds the first missing view's id, so the message names the earliest gap in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
