/*
 * Binds the actual-measure-add layout: a LinearLayout root with fourteen required child views,
 * exposed as final public fields. inflate always inflates the layout detached, adds the root to a
 * parent only on request, and passes it to bind. bind resolves each view by id in declaration
 * order and returns a complete binding, or throws a NullPointerException naming the first id that
 * was absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

public final class ActivityActualMeasureAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LinearLayout llMeasureAdd;

  @NonNull
  public final LinearLayout llMeasureDetail;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trNum;

  @NonNull
  public final BimCustormLineView trProject;

  @NonNull
  public final BimCustormLineView trProjectTitle;

  @NonNull
  public final BimCustormLineView trType;

  @NonNull
  public final BimCustormLineView trUnit;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind after all fourteen lookups succeeded, so none of the stored
   * references is null.
   */
  private ActivityActualMeasureAddBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull LinearLayout llMeasureAdd, @NonNull LinearLayout llMeasureDetail,
      @NonNull RecyclerView recyclerview, @NonNull BimCustormLineView trFloor,
      @NonNull BimCustormLineView trNum, @NonNull BimCustormLineView trProject,
      @NonNull BimCustormLineView trProjectTitle, @NonNull BimCustormLineView trType,
      @NonNull BimCustormLineView trUnit, @NonNull TextView tvCreator, @NonNull TextView tvDate,
      @NonNull TextView tvStage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.llMeasureAdd = llMeasureAdd;
    this.llMeasureDetail = llMeasureDetail;
    this.recyclerview = recyclerview;
    this.trFloor = trFloor;
    this.trNum = trNum;
    this.trProject = trProject;
    this.trProjectTitle = trProjectTitle;
    this.trType = trType;
    this.trUnit = trUnit;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvStage = tvStage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActualMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: the returned root has no parent, and it gets layout
    // parameters only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActualMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters for the root; the false
    // flag keeps the inflater from attaching it here.
    View root = inflater.inflate(R.layout.activity_actual_measure_add, parent, false);
    // Attaching requires a non-null parent. It happens before the lookups in bind, so a missing
    // child still throws even though the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActualMeasureAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The label lets a break skip the constructor call and land on the error path, with id set to
    // whichever lookup came back null; the ids are tried from bt_commit down to tv_title.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ll_measure_add;
      LinearLayout llMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureAdd == null) {
        break missingId;
      }

      id = R.id.ll_measure_detail;
      LinearLayout llMeasureDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureDetail == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Declared as the library RecyclerView; if the recyclerview entry were an unrelated View
      // class, the implicit cast on assignment would throw ClassCastException before the null
      // check is reached.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tr_floor;
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.tr_num;
      BimCustormLineView trNum = ViewBindings.findChildViewById(rootView, id);
      if (trNum == null) {
        break missingId;
      }

      id = R.id.tr_project;
      BimCustormLineView trProject = ViewBindings.findChildViewById(rootView, id);
      if (trProject == null) {
        break missingId;
      }

      id = R.id.tr_project_title;
      BimCustormLineView trProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (trProjectTitle == null) {
        break missingId;
      }

      id = R.id.tr_type;
      BimCustormLineView trType = ViewBindings.findChildViewById(rootView, id);
      if (trType == null) {
        break missingId;
      }

      id = R.id.tr_unit;
      BimCustormLineView trUnit = ViewBindings.findChildViewById(rootView, id);
      if (trUnit == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityActualMeasureAddBinding((LinearLayout) rootView, btCommit, llMeasureAdd,
          llMeasureDetail, recyclerview, trFloor, trNum, trProject, trProjectTitle, trType, trUnit,
          tvCreator, tvDate, tvStage, tvTitle);
    }
    // Resolves the failing id to its resource name, for example a string ending in id/tv_stage
    // when that view is missing, and reports it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
