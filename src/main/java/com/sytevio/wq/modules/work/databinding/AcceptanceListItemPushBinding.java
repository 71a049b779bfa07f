/*
 * Holds typed references to the views of the acceptance_list_item_push layout, rooted at a
 * LinearLayout. Both inflate overloads inflate the layout detached and pass its root to bind,
 * attaching it to the parent only on request. bind resolves eleven required children by id in a
 * fixed order and builds the binding only when every one is present. The first absent id ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcceptanceListItemPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonImageView, so the view with this id in this layout must be of that class or
   * bind fails with a cast error.
   */
  @NonNull
  public final CommonImageView ivPhoto;

  @NonNull
  public final ZSuperTextView tvCompanion;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ZSuperTextView tvFloor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvOperator;

  /**
   * A plain TextView, like tvName and tvDetail, while the remaining rows are ZSuperTextViews.
   */
  @NonNull
  public final TextView tvPushDate;

  @NonNull
  public final ZSuperTextView tvRectifydate;

  @NonNull
  public final ZSuperTextView tvSetting;

  @NonNull
  public final ZSuperTextView tvSubitem;

  @NonNull
  public final ZSuperTextView tvUnit;

  private AcceptanceListItemPushBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivPhoto, @NonNull ZSuperTextView tvCompanion,
      @NonNull TextView tvDetail, @NonNull ZSuperTextView tvFloor, @NonNull TextView tvName,
      @NonNull ZSuperTextView tvOperator, @NonNull TextView tvPushDate,
      @NonNull ZSuperTextView tvRectifydate, @NonNull ZSuperTextView tvSetting,
      @NonNull ZSuperTextView tvSubitem, @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCompanion = tvCompanion;
    this.tvDetail = tvDetail;
    this.tvFloor = tvFloor;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvPushDate = tvPushDate;
    this.tvRectifydate = tvRectifydate;
    this.tvSetting = tvSetting;
    this.tvSubitem = tvSubitem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptanceListItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptanceListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the call returns the layout root itself. That
    // root is what bind expects.
    View root = inflater.inflate(R.layout.acceptance_list_item_push, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptanceListItemPushBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block knows which view was missing.
    int id;
    // Leaving this block early means some required view was not found.
    missingId: {
      id = R.id.iv_photo;
      // Searches the descendants of rootView. A class mismatch surfaces as ClassCastException on
      // this assignment.
      CommonImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_companion;
      ZSuperTextView tvCompanion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanion == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      ZSuperTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      ZSuperTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_push_date;
      TextView tvPushDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPushDate == null) {
        break missingId;
      }

      id = R.id.tv_rectifydate;
      ZSuperTextView tvRectifydate = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifydate == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ZSuperTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_subitem;
      ZSuperTextView tvSubitem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubitem == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      ZSuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast fails if the layout root is
      // not a LinearLayout.
      return new AcceptanceListItemPushBinding((LinearLayout) rootView, ivPhoto, tvCompanion,
          tvDetail, tvFloor, tvName, tvOperator, tvPushDate, tvRectifydate, tvSetting, tvSubitem,
          tvUnit);
    }
    // For example, without tv_push_date the seventh lookup breaks with id set to
    // R.id.tv_push_date, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
