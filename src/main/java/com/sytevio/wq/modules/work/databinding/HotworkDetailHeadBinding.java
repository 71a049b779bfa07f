/*
 * Gives typed, non-null handles to the views of the hotwork detail header layout. Callers either
 * inflate the layout through the two inflate overloads or bind a view inflated elsewhere, and both
 * paths end in bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. The fields are set once in the private constructor, and the root is
 * exposed through getRoot.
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

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class HotworkDetailHeadBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind like every other field; only its presence is checked, not its contents.
   */
  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ZSuperTextView tvCode;

  /**
   * The only plain TextView among the rows; the other labelled views are ZSuperTextView.
   */
  @NonNull
  public final TextView tvComments;

  @NonNull
  public final ZSuperTextView tvCompanion;

  @NonNull
  public final ZSuperTextView tvCreateDate;

  @NonNull
  public final ZSuperTextView tvFloor;

  @NonNull
  public final ZSuperTextView tvFloorunit;

  @NonNull
  public final ZSuperTextView tvOperator;

  @NonNull
  public final ZSuperTextView tvProject;

  @NonNull
  public final ZSuperTextView tvSetting;

  @NonNull
  public final ZSuperTextView tvSubitem;

  @NonNull
  public final ZSuperTextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private HotworkDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPicture,
      @NonNull ZSuperTextView tvCode, @NonNull TextView tvComments,
      @NonNull ZSuperTextView tvCompanion, @NonNull ZSuperTextView tvCreateDate,
      @NonNull ZSuperTextView tvFloor, @NonNull ZSuperTextView tvFloorunit,
      @NonNull ZSuperTextView tvOperator, @NonNull ZSuperTextView tvProject,
      @NonNull ZSuperTextView tvSetting, @NonNull ZSuperTextView tvSubitem,
      @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.tvCode = tvCode;
    this.tvComments = tvComments;
    this.tvCompanion = tvCompanion;
    this.tvCreateDate = tvCreateDate;
    this.tvFloor = tvFloor;
    this.tvFloorunit = tvFloorunit;
    this.tvOperator = tvOperator;
    this.tvProject = tvProject;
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
  public static HotworkDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotworkDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so the inflated root is
    // returned and bound instead of the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.hotwork_detail_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotworkDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks to the error path below; reaching the return means all twelve
    // views were found.
    missingId: {
      id = R.id.llPicture;
      // findChildViewById searches the descendants of rootView; a view of another type under this
      // id fails at the assignment cast, not as a null.
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ZSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_companion;
      ZSuperTextView tvCompanion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanion == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      ZSuperTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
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

      id = R.id.tv_operator;
      ZSuperTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_project;
      ZSuperTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HotworkDetailHeadBinding((LinearLayout) rootView, llPicture, tvCode, tvComments,
          tvCompanion, tvCreateDate, tvFloor, tvFloorunit, tvOperator, tvProject, tvSetting,
          tvSubitem, tvUnit);
    }
    // getResourceName expands the id to its full package:id/name form for the message, for example
    // ending in id/tv_unit if that were the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
