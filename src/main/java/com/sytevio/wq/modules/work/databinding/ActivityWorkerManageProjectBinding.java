/*
 * Holds typed references to the views of the activity_worker_manage_project layout, whose root is
 * a RelativeLayout. inflate builds the tree and calls bind, which checks six ids in order and
 * throws on the first one absent. Three of them, ll_attendance, llPortrait and ll_rank, are
 * wrapped in their own binding classes, so the holder exposes those objects instead of the raw
 * views. No public field repeats the root; it is reached only through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityWorkerManageProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * A binding built from the view with id ll_attendance, not the view itself; llPortrait and
   * llRank work the same way.
   */
  @NonNull
  public final ItemWorkerAttendanceBinding llAttendance;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WorkerProjectIndexPortraitBinding llPortrait;

  @NonNull
  public final ItemWorkerRankingBinding llRank;

  @NonNull
  public final RecyclerView rvStatistics;

  private ActivityWorkerManageProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoData, @NonNull ItemWorkerAttendanceBinding llAttendance,
      @NonNull LinearLayout llContent, @NonNull WorkerProjectIndexPortraitBinding llPortrait,
      @NonNull ItemWorkerRankingBinding llRank, @NonNull RecyclerView rvStatistics) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llAttendance = llAttendance;
    this.llContent = llContent;
    this.llPortrait = llPortrait;
    this.llRank = llRank;
    this.rvStatistics = rvStatistics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater give the root layout parameters
    // suited to that parent, while still returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_worker_manage_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerManageProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_attendance;
      // Only presence is checked here; the typed children are resolved by
      // ItemWorkerAttendanceBinding.bind.
      View llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }
      // Each nested bind runs straight after its own null check and before later ids are looked
      // up, so an exception inside it leaves the method before llContent, llPortrait, ll_rank and
      // rvStatistics are checked.
      ItemWorkerAttendanceBinding binding_llAttendance = ItemWorkerAttendanceBinding.bind(llAttendance);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPortrait;
      View llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }
      WorkerProjectIndexPortraitBinding binding_llPortrait = WorkerProjectIndexPortraitBinding.bind(llPortrait);

      id = R.id.ll_rank;
      View llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }
      ItemWorkerRankingBinding binding_llRank = ItemWorkerRankingBinding.bind(llRank);

      id = R.id.rvStatistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after all six lookups have passed.
      return new ActivityWorkerManageProjectBinding((RelativeLayout) rootView, ivNoData,
          binding_llAttendance, llContent, binding_llPortrait, binding_llRank, rvStatistics);
    }
    // If only rvStatistics is absent, id was last set to R.id.rvStatistics, so the message ends
    // with id/rvStatistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
