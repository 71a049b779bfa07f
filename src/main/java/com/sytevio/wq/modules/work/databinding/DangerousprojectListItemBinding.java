/*
 * Binds a list item layout that shows a name and five pairs of detail and stats TextViews under a
 * ShapeLinearLayout root. inflate builds the view tree and hands it to bind, which walks the
 * eleven ids one by one in alphabetical order and constructs the binding only once all are
 * resolved. The instance holds nothing beyond these final references.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.sytevio.wq.modules.work.R;

public final class DangerousprojectListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShapeLinearLayout, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvConfideDetail;

  @NonNull
  public final TextView tvConfideStats;

  @NonNull
  public final TextView tvDangerousDetail;

  @NonNull
  public final TextView tvDangerousStats;

  @NonNull
  public final TextView tvEducationDetail;

  @NonNull
  public final TextView tvEducationStats;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanDetail;

  @NonNull
  public final TextView tvPlanStats;

  @NonNull
  public final TextView tvPzDetail;

  @NonNull
  public final TextView tvPzStats;

  /**
   * Eleven parameters of one type: swapping two arguments would still compile, so new fields must
   * keep the same order here and in the call from bind.
   */
  private DangerousprojectListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvConfideDetail, @NonNull TextView tvConfideStats,
      @NonNull TextView tvDangerousDetail, @NonNull TextView tvDangerousStats,
      @NonNull TextView tvEducationDetail, @NonNull TextView tvEducationStats,
      @NonNull TextView tvName, @NonNull TextView tvPlanDetail, @NonNull TextView tvPlanStats,
      @NonNull TextView tvPzDetail, @NonNull TextView tvPzStats) {
    this.rootView = rootView;
    this.tvConfideDetail = tvConfideDetail;
    this.tvConfideStats = tvConfideStats;
    this.tvDangerousDetail = tvDangerousDetail;
    this.tvDangerousStats = tvDangerousStats;
    this.tvEducationDetail = tvEducationDetail;
    this.tvEducationStats = tvEducationStats;
    this.tvName = tvName;
    this.tvPlanDetail = tvPlanDetail;
    this.tvPlanStats = tvPlanStats;
    this.tvPzDetail = tvPzDetail;
    this.tvPzStats = tvPzStats;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerousprojectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerousprojectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row is not attached during inflation; if attachToParent is
    // set, addView attaches it, and the root reaches bind either way.
    View root = inflater.inflate(R.layout.dangerousproject_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerousprojectListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_confide_detail;
      // Each lookup assigns id before searching, so when a later view such as tv_plan_detail is
      // missing, id holds that value at the break rather than an earlier one.
      TextView tvConfideDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfideDetail == null) {
        break missingId;
      }

      id = R.id.tv_confide_stats;
      TextView tvConfideStats = ViewBindings.findChildViewById(rootView, id);
      if (tvConfideStats == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_detail;
      TextView tvDangerousDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousDetail == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_stats;
      TextView tvDangerousStats = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousStats == null) {
        break missingId;
      }

      id = R.id.tv_education_detail;
      TextView tvEducationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDetail == null) {
        break missingId;
      }

      id = R.id.tv_education_stats;
      TextView tvEducationStats = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationStats == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name sits between the education and plan pairs in lookup order, so a missing tv_name is
      // reported only if every confide, dangerous and education view was found.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail;
      TextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_plan_stats;
      TextView tvPlanStats = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStats == null) {
        break missingId;
      }

      id = R.id.tv_pz_detail;
      TextView tvPzDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPzDetail == null) {
        break missingId;
      }

      id = R.id.tv_pz_stats;
      TextView tvPzStats = ViewBindings.findChildViewById(rootView, id);
      if (tvPzStats == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter order; with eleven views of the same
      // type, a mismatch would bind the wrong TextView without any error.
      return new DangerousprojectListItemBinding((ShapeLinearLayout) rootView, tvConfideDetail,
          tvConfideStats, tvDangerousDetail, tvDangerousStats, tvEducationDetail, tvEducationStats,
          tvName, tvPlanDetail, tvPlanStats, tvPzDetail, tvPzStats);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
