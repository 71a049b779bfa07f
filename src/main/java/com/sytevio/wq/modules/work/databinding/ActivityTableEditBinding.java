/*
 * Gives typed access to the views of the activity_table_edit layout: a delete checkbox, an
 * edit-row container, a LuRecyclerView for table data and eight text views. inflate produces the
 * layout's root view and hands it to bind. bind looks up each child by id and builds the binding
 * only when all eleven are found; otherwise it throws, naming the first id that was not found. The
 * root must be a LinearLayout, which getRoot returns.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityTableEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final LinearLayout llEditRow;

  @NonNull
  public final LuRecyclerView rvTableData;

  @NonNull
  public final TextView tvActualUse;

  @NonNull
  public final TextView tvAddRow;

  @NonNull
  public final TextView tvBuggetCount;

  @NonNull
  public final TextView tvBuildingModel;

  @NonNull
  public final TextView tvDeleteRow;

  @NonNull
  public final TextView tvModelCount;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityTableEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull LinearLayout llEditRow, @NonNull LuRecyclerView rvTableData,
      @NonNull TextView tvActualUse, @NonNull TextView tvAddRow, @NonNull TextView tvBuggetCount,
      @NonNull TextView tvBuildingModel, @NonNull TextView tvDeleteRow,
      @NonNull TextView tvModelCount, @NonNull TextView tvSpecification,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.llEditRow = llEditRow;
    this.rvTableData = rvTableData;
    this.tvActualUse = tvActualUse;
    this.tvAddRow = tvAddRow;
    this.tvBuggetCount = tvBuggetCount;
    this.tvBuildingModel = tvBuildingModel;
    this.tvDeleteRow = tvDeleteRow;
    this.tvModelCount = tvModelCount;
    this.tvSpecification = tvSpecification;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards makes inflate return the layout's own root rather
    // than the parent, which bind needs so it can cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_table_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      // Each id is stored before its lookup, so on a break id names the view just searched for.
      // For example, a layout without tv_unit reports that id after the first ten lookups succeed.
      id = R.id.cb_delete;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit_row;
      LinearLayout llEditRow = ViewBindings.findChildViewById(rootView, id);
      if (llEditRow == null) {
        break missingId;
      }

      id = R.id.rv_table_data;
      LuRecyclerView rvTableData = ViewBindings.findChildViewById(rootView, id);
      if (rvTableData == null) {
        break missingId;
      }

      id = R.id.tv_actual_use;
      TextView tvActualUse = ViewBindings.findChildViewById(rootView, id);
      if (tvActualUse == null) {
        break missingId;
      }

      id = R.id.tv_add_row;
      TextView tvAddRow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRow == null) {
        break missingId;
      }

      id = R.id.tv_bugget_count;
      TextView tvBuggetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuggetCount == null) {
        break missingId;
      }

      id = R.id.tv_building_model;
      TextView tvBuildingModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingModel == null) {
        break missingId;
      }

      id = R.id.tv_delete_row;
      TextView tvDeleteRow = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRow == null) {
        break missingId;
      }

      id = R.id.tv_model_count;
      TextView tvModelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCount == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTableEditBinding((LinearLayout) rootView, cbDelete, llEditRow, rvTableData,
          tvActualUse, tvAddRow, tvBuggetCount, tvBuildingModel, tvDeleteRow, tvModelCount,
          tvSpecification, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
