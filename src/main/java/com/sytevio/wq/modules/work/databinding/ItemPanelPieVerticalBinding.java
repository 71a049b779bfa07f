/*
 * Wraps the item_panel_pie_vertical layout, whose ShapeLinearLayout root holds a PmPieChartView
 * and a title TextView. Either inflate overload creates the tree and passes it to bind. bind looks
 * up both children by id and throws a NullPointerException naming the first one absent. Otherwise
 * it returns a binding whose final fields point straight at those views.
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

import cn.dorbetec.zz.construction.base.kt.view.PmPieChartView;

import com.allen.library.shape.ShapeLinearLayout;
import com.sytevio.wq.modules.work.R;

public final class ItemPanelPieVerticalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final PmPieChartView pieVerticalChart;

  @NonNull
  public final TextView tvTitle;

  private ItemPanelPieVerticalBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull PmPieChartView pieVerticalChart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pieVerticalChart = pieVerticalChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelPieVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root keeps default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelPieVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent. The root is attached by hand instead,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_panel_pie_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelPieVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // pieVerticalChart is checked before tv_title, so when both are absent the error names
      // pieVerticalChart.
      id = R.id.pieVerticalChart;
      PmPieChartView pieVerticalChart = ViewBindings.findChildViewById(rootView, id);
      if (pieVerticalChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the view passed to bind is not a
      // ShapeLinearLayout.
      return new ItemPanelPieVerticalBinding((ShapeLinearLayout) rootView, pieVerticalChart,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
