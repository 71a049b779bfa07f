/*
 * Holds typed references to the views of the acceptance_detail_head layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up twelve required children by id in a
 * fixed order and builds the instance only when all of them are found. On the first miss it leaves
 * the labeled block and throws a NullPointerException naming the missing id. The root must be a
 * LinearLayout because bind casts it to one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcceptanceDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView memberRecyclerView;

  @NonNull
  public final XRecyclerView rcProject;

  @NonNull
  public final ZSuperTextView tvCheck;

  @NonNull
  public final ZSuperTextView tvCode;

  @NonNull
  public final ZSuperTextView tvCreateDate;

  @NonNull
  public final ZSuperTextView tvFloor;

  @NonNull
  public final ZSuperTextView tvFloorunit;

  @NonNull
  public final ZSuperTextView tvProject;

  @NonNull
  public final ZSuperTextView tvResult;

  @NonNull
  public final ZSuperTextView tvSetting;

  @NonNull
  public final ZSuperTextView tvSubitem;

  @NonNull
  public final ZSuperTextView tvUnit;

  private AcceptanceDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView memberRecyclerView, @NonNull XRecyclerView rcProject,
      @NonNull ZSuperTextView tvCheck, @NonNull ZSuperTextView tvCode,
      @NonNull ZSuperTextView tvCreateDate, @NonNull ZSuperTextView tvFloor,
      @NonNull ZSuperTextView tvFloorunit, @NonNull ZSuperTextView tvProject,
      @NonNull ZSuperTextView tvResult, @NonNull ZSuperTextView tvSetting,
      @NonNull ZSuperTextView tvSubitem, @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.memberRecyclerView = memberRecyclerView;
    this.rcProject = rcProject;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvCreateDate = tvCreateDate;
    this.tvFloor = tvFloor;
    this.tvFloorunit = tvFloorunit;
    this.tvProject = tvProject;
    this.tvResult = tvResult;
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
  public static AcceptanceDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptanceDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is used only for layout params, and attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.acceptance_detail_head, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptanceDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A break from this block skips construction and falls through to the throw.
    missingId: {
      id = R.id.member_recycler_view;
      // findChildViewById searches below rootView, not rootView itself. A view of the wrong type
      // fails with ClassCastException at this assignment.
      XRecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.rc_project;
      XRecyclerView rcProject = ViewBindings.findChildViewById(rootView, id);
      if (rcProject == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ZSuperTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ZSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_project;
      ZSuperTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_result;
      ZSuperTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      // Reached only when all twelve lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AcceptanceDetailHeadBinding((LinearLayout) rootView, memberRecyclerView, rcProject,
          tvCheck, tvCode, tvCreateDate, tvFloor, tvFloorunit, tvProject, tvResult, tvSetting,
          tvSubitem, tvUnit);
    }
    // For example, if tv_check is absent, the third lookup breaks with id still R.id.tv_check, and
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
