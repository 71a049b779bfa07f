/*
 * Holds typed references to the views of the rectify_list_item_push layout: a LinearLayout root
 * with one CommonImageView and a mix of TextView and ZSuperTextView children. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated view to bind.
 * Both paths end in bind, which looks up all ten child ids and only then calls the private
 * constructor, so a returned instance has every field filled. A layout lacking any of these ids
 * makes bind throw instead of returning a partial binding.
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

public final class RectifyListItemPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivPhoto;

  @NonNull
  public final ZSuperTextView tvDeadline;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ZSuperTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvPrincipal;

  @NonNull
  public final TextView tvPushDate;

  @NonNull
  public final ZSuperTextView tvReviewer;

  @NonNull
  public final ZSuperTextView tvType;

  @NonNull
  public final ZSuperTextView tvUnit;

  private RectifyListItemPushBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivPhoto,
      @NonNull ZSuperTextView tvDeadline, @NonNull TextView tvDetail,
      @NonNull ZSuperTextView tvLocation, @NonNull TextView tvName,
      @NonNull ZSuperTextView tvPrincipal, @NonNull TextView tvPushDate,
      @NonNull ZSuperTextView tvReviewer, @NonNull ZSuperTextView tvType,
      @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDeadline = tvDeadline;
    this.tvDetail = tvDetail;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrincipal = tvPrincipal;
    this.tvPushDate = tvPushDate;
    this.tvReviewer = tvReviewer;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyListItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes are resolved against it.
    // Attachment is always false here and is done by addView below, so the returned root is the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.rectify_list_item_push, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyListItemPushBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child carries the id or rootView is not a ViewGroup.
      CommonImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      ZSuperTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ZSuperTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      ZSuperTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_push_date;
      TextView tvPushDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPushDate == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      ZSuperTextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ZSuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      ZSuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RectifyListItemPushBinding((LinearLayout) rootView, ivPhoto, tvDeadline, tvDetail,
          tvLocation, tvName, tvPrincipal, tvPushDate, tvReviewer, tvType, tvUnit);
    }
    // Turns the numeric id left by the last assignment into its full resource name, so for a
    // layout lacking tv_unit the message ends with that id's package-qualified name, such as
    // ":id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
