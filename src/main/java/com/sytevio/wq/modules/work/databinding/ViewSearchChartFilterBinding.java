/*
 * Binds a search bar layout: a ConstraintLayout root with a PmsEditText for search text and two
 * ImageViews, one for filter and one for statistics. Callers either inflate the layout through an
 * inflate method or pass an existing view to bind. Both routes end in bind, which checks each
 * required child and builds the binding only when all three are present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.work.R;

public final class ViewSearchChartFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result is assigned to PmsEditText, so the view under et_search must be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStatistics;

  private ViewSearchChartFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PmsEditText etSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivStatistics) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivStatistics = ivStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchChartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchChartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_chart_filter, parent, false);
    // When attachToParent is true, the view is added with the layout params produced during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchChartFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The first null lookup exits the block with id naming that view; if et_search exists but
    // iv_filter does not, iv_statistics is never searched and the message names iv_filter.
    missingId: {
      id = R.id.et_search;
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast needs a ConstraintLayout.
      return new ViewSearchChartFilterBinding((ConstraintLayout) rootView, etSearch, ivFilter,
          ivStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
