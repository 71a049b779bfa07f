/*
 * Binds the ac_workerline layout, whose RelativeLayout root holds image views, a content
 * LinearLayout, a RecyclerView and several included sub-layouts. For each included part, bind
 * finds the container view by id and immediately wraps it with that part's own binding class, so
 * callers get nested bindings rather than raw views. Lookups run in a fixed order, and the first
 * absent id ends the block with a NullPointerException carrying its resource name. Anything a
 * nested bind throws propagates out unchanged. inflate only creates the tree and delegates to
 * bind.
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

import cn.dorbetec.contactmodule.databinding.WorkerIndexHeadBinding;

import com.sytevio.wq.modules.work.R;

public final class AcWorkerlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivToAd;

  /**
   * Holds a nested binding, not a View, built by WorkerIndexAreaBinding.bind from the view found
   * at R.id.llAreaNumber; llAttendance, llLine, llPie, llPortrait, llRank and llWorkerIndexHead
   * are built the same way from their own ids.
   */
  @NonNull
  public final WorkerIndexAreaBinding llAreaNumber;

  @NonNull
  public final ItemWorkerAttendanceBinding llAttendance;

  /**
   * Unlike the ll-prefixed fields around it, llContent is a plain LinearLayout with no binding of
   * its own.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WorkerIndexLineBinding llLine;

  @NonNull
  public final WorkerIndexPieviewBinding llPie;

  @NonNull
  public final WorkerIndexPortraitBinding llPortrait;

  @NonNull
  public final ItemWorkerUnitRankingBinding llRank;

  /**
   * This binding class comes from the cn.dorbetec.contactmodule.databinding package rather than
   * this module's package.
   */
  @NonNull
  public final WorkerIndexHeadBinding llWorkerIndexHead;

  @NonNull
  public final RecyclerView rvStatistics;

  /**
   * The nested-binding parameters all have distinct types, but ivNoData and ivToAd are both
   * ImageView, so their order in bind's constructor call must match this list.
   */
  private AcWorkerlineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull ImageView ivToAd, @NonNull WorkerIndexAreaBinding llAreaNumber,
      @NonNull ItemWorkerAttendanceBinding llAttendance, @NonNull LinearLayout llContent,
      @NonNull WorkerIndexLineBinding llLine, @NonNull WorkerIndexPieviewBinding llPie,
      @NonNull WorkerIndexPortraitBinding llPortrait, @NonNull ItemWorkerUnitRankingBinding llRank,
      @NonNull WorkerIndexHeadBinding llWorkerIndexHead, @NonNull RecyclerView rvStatistics) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.ivToAd = ivToAd;
    this.llAreaNumber = llAreaNumber;
    this.llAttendance = llAttendance;
    this.llContent = llContent;
    this.llLine = llLine;
    this.llPie = llPie;
    this.llPortrait = llPortrait;
    this.llRank = llRank;
    this.llWorkerIndexHead = llWorkerIndexHead;
    this.rvStatistics = rvStatistics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWorkerlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWorkerlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root, then added to parent by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_workerline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWorkerlineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivToAd;
      ImageView ivToAd = ViewBindings.findChildViewById(rootView, id);
      if (ivToAd == null) {
        break missingId;
      }

      id = R.id.llAreaNumber;
      // The included part is looked up as a plain View; its typed access comes from the nested
      // bind right after.
      View llAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAreaNumber == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup, so a failure inside this included
      // layout stops bind here, even if later ids such as rvStatistics are also missing.
      WorkerIndexAreaBinding binding_llAreaNumber = WorkerIndexAreaBinding.bind(llAreaNumber);

      id = R.id.ll_attendance;
      View llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }
      ItemWorkerAttendanceBinding binding_llAttendance = ItemWorkerAttendanceBinding.bind(llAttendance);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLine;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }
      WorkerIndexLineBinding binding_llLine = WorkerIndexLineBinding.bind(llLine);

      id = R.id.llPie;
      View llPie = ViewBindings.findChildViewById(rootView, id);
      if (llPie == null) {
        break missingId;
      }
      WorkerIndexPieviewBinding binding_llPie = WorkerIndexPieviewBinding.bind(llPie);

      id = R.id.llPortrait;
      View llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }
      WorkerIndexPortraitBinding binding_llPortrait = WorkerIndexPortraitBinding.bind(llPortrait);

      id = R.id.ll_rank;
      View llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }
      ItemWorkerUnitRankingBinding binding_llRank = ItemWorkerUnitRankingBinding.bind(llRank);

      id = R.id.llWorkerIndexHead;
      View llWorkerIndexHead = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerIndexHead == null) {
        break missingId;
      }
      WorkerIndexHeadBinding binding_llWorkerIndexHead = WorkerIndexHeadBinding.bind(llWorkerIndexHead);

      // The last check; getting past it means every outer id resolved and every nested bind
      // returned.
      id = R.id.rvStatistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      // Only now is the root cast to RelativeLayout, so a root of another class fails with
      // ClassCastException after all lookups.
      return new AcWorkerlineBinding((RelativeLayout) rootView, ivNoData, ivToAd,
          binding_llAreaNumber, binding_llAttendance, llContent, binding_llLine, binding_llPie,
          binding_llPortrait, binding_llRank, binding_llWorkerIndexHead, rvStatistics);
    }
    // For example, with no view at R.id.ll_rank, id still equals that value here and the message
    // names it, while llWorkerIndexHead and rvStatistics were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
