/*
 * Holds direct references to the twelve views of the rectify_list_item layout, whose root is a
 * ShapeLinearLayout. There are two SuperButtons, an ImageView, two plain TextViews and seven
 * ZSuperTextViews. inflate builds the layout, attaches it to parent if asked, and passes the root
 * to bind. bind looks up each view by id in a fixed order and throws a NullPointerException naming
 * the first one missing, so the private constructor only ever receives non-null views and an
 * instance never changes after it is built.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

/**
 * A view binding class for Java and Kotlin
 */
public final class RectifyListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SuperButton btnRefuse;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ZSuperTextView tvAuditor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ZSuperTextView tvDeadline;

  @NonNull
  public final ZSuperTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvPrincipal;

  @NonNull
  public final ZSuperTextView tvReviewer;

  @NonNull
  public final ZSuperTextView tvType;

  @NonNull
  public final ZSuperTextView tvUnit;

  /**
   * Private, so callers must go through bind, which guarantees every argument has already been
   * found.
   */
  private RectifyListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SuperButton btnRefuse, @NonNull SuperButton btnSubmit, @NonNull ImageView ivPhoto,
      @NonNull ZSuperTextView tvAuditor, @NonNull TextView tvDate,
      @NonNull ZSuperTextView tvDeadline, @NonNull ZSuperTextView tvLocation,
      @NonNull TextView tvName, @NonNull ZSuperTextView tvPrincipal,
      @NonNull ZSuperTextView tvReviewer, @NonNull ZSuperTextView tvType,
      @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnSubmit = btnSubmit;
    this.ivPhoto = ivPhoto;
    this.tvAuditor = tvAuditor;
    this.tvDate = tvDate;
    this.tvDeadline = tvDeadline;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrincipal = tvPrincipal;
    this.tvReviewer = tvReviewer;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and the separate
    // addView below keeps the returned root the layout's own ShapeLinearLayout.
    View root = inflater.inflate(R.layout.rectify_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Lookups follow the order below, so when tv_location and tv_unit are both absent the loop
    // stops at tv_location and that is the name reported.
    missingId: {
      id = R.id.btn_refuse;
      SuperButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_auditor;
      ZSuperTextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date and tv_name are plain TextViews rather than ZSuperTextView, and the layout must
      // declare compatible types or the assignment throws ClassCastException.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      ZSuperTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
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

      // The root must be a ShapeLinearLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new RectifyListItemBinding((ShapeLinearLayout) rootView, btnRefuse, btnSubmit, ivPhoto,
          tvAuditor, tvDate, tvDeadline, tvLocation, tvName, tvPrincipal, tvReviewer, tvType, tvUnit);
    }
    // Reached only through a break, with id holding the first missing view's id, which
    // getResourceName turns into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
