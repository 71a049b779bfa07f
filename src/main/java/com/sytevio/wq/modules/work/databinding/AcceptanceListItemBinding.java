/*
 * Holds typed references to the views of the acceptance_list_item layout, whose root is a
 * ShapeLinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds thirteen required children by id, in order: two buttons, an image, two plain TextViews and
 * eight ZSuperTextViews. It returns a populated instance or, at the first missing view, throws a
 * NullPointerException whose message carries that view's resource name. The same id names can
 * appear in other layouts, so these references are valid only for this item's own tree.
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

public final class AcceptanceListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SuperButton btnRefuse;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ZSuperTextView tvCompanion;

  /**
   * A plain TextView here, unlike the neighbouring ZSuperTextView rows, so only the TextView API
   * is available through this field.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ZSuperTextView tvFloor;

  @NonNull
  public final ZSuperTextView tvFloorunit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvOperator;

  @NonNull
  public final ZSuperTextView tvRectifydate;

  @NonNull
  public final ZSuperTextView tvSetting;

  @NonNull
  public final ZSuperTextView tvSubitem;

  @NonNull
  public final ZSuperTextView tvUnit;

  private AcceptanceListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SuperButton btnRefuse, @NonNull SuperButton btnSubmit, @NonNull ImageView ivPhoto,
      @NonNull ZSuperTextView tvCompanion, @NonNull TextView tvDate,
      @NonNull ZSuperTextView tvFloor, @NonNull ZSuperTextView tvFloorunit,
      @NonNull TextView tvName, @NonNull ZSuperTextView tvOperator,
      @NonNull ZSuperTextView tvRectifydate, @NonNull ZSuperTextView tvSetting,
      @NonNull ZSuperTextView tvSubitem, @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnSubmit = btnSubmit;
    this.ivPhoto = ivPhoto;
    this.tvCompanion = tvCompanion;
    this.tvDate = tvDate;
    this.tvFloor = tvFloor;
    this.tvFloorunit = tvFloorunit;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvRectifydate = tvRectifydate;
    this.tvSetting = tvSetting;
    this.tvSubitem = tvSubitem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is this layout's root. Attaching is done
    // separately below so that bind receives the right view.
    View root = inflater.inflate(R.layout.acceptance_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptanceListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which id was not found.
    int id;
    // Any break leaves this block without constructing the binding.
    missingId: {
      id = R.id.btn_refuse;
      // The search covers descendants of rootView only. The result is cast to the declared type,
      // so a view with this id but another class throws ClassCastException.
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

      id = R.id.tv_companion;
      ZSuperTextView tvCompanion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      ZSuperTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floorunit;
      ZSuperTextView tvFloorunit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorunit == null) {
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

      // All thirteen references are non-null at this point. Casting the root throws if the layout
      // root is not a ShapeLinearLayout.
      return new AcceptanceListItemBinding((ShapeLinearLayout) rootView, btnRefuse, btnSubmit,
          ivPhoto, tvCompanion, tvDate, tvFloor, tvFloorunit, tvName, tvOperator, tvRectifydate,
          tvSetting, tvSubitem, tvUnit);
    }
    // For example, a layout lacking btn_submit breaks at the second lookup with id equal to
    // R.id.btn_submit, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
