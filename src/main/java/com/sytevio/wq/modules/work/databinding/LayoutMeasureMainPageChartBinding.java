/*
 * Gives typed access to the chart section of layout_measure_main_page_chart: two LineChartView
 * widgets, one PieChartView, four text views and four plain views. inflate puts the layout's views
 * directly into the supplied parent and binds that parent, so the parent becomes the root. bind
 * finds each view under the root in the listed order. It either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public final class LayoutMeasureMainPageChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView burstPoint;

  @NonNull
  public final LineChartView burstPointChart;

  @NonNull
  public final TextView burstPointTitle;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View grayEmptyView;

  @NonNull
  public final View horizontalLineOne;

  @NonNull
  public final View horizontalLineThree;

  @NonNull
  public final View horizontalLineTwo;

  @NonNull
  public final LineChartView measureTaskLineChart;

  @NonNull
  public final TextView measureTaskNum;

  @NonNull
  public final TextView measureTaskNumTitle;

  @NonNull
  public final PieChartView measureTypeChart;

  /**
   * Arguments are matched by position and several share a type, so reordering them here or in bind
   * still compiles but wires the wrong view.
   */
  private LayoutMeasureMainPageChartBinding(@NonNull View rootView, @NonNull TextView burstPoint,
      @NonNull LineChartView burstPointChart, @NonNull TextView burstPointTitle,
      @NonNull View grayEmptyView, @NonNull View horizontalLineOne,
      @NonNull View horizontalLineThree, @NonNull View horizontalLineTwo,
      @NonNull LineChartView measureTaskLineChart, @NonNull TextView measureTaskNum,
      @NonNull TextView measureTaskNumTitle, @NonNull PieChartView measureTypeChart) {
    this.rootView = rootView;
    this.burstPoint = burstPoint;
    this.burstPointChart = burstPointChart;
    this.burstPointTitle = burstPointTitle;
    this.grayEmptyView = grayEmptyView;
    this.horizontalLineOne = horizontalLineOne;
    this.horizontalLineThree = horizontalLineThree;
    this.horizontalLineTwo = horizontalLineTwo;
    this.measureTaskLineChart = measureTaskLineChart;
    this.measureTaskNum = measureTaskNum;
    this.measureTaskNumTitle = measureTaskNumTitle;
    this.measureTypeChart = measureTypeChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent, so its size and position are set by the parent's
    // own layout, not by this layout's root.
    return rootView;
  }

  @NonNull
  public static LayoutMeasureMainPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the layout's views have nowhere else to go; with a
    // parent, they become its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_measure_main_page_chart, parent);
    // bind searches all of parent, so any view already in parent with one of these ids could be
    // matched before the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutMeasureMainPageChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids here use snake_case while fields use camelCase; renaming an id in the layout
      // changes the R.id constant, and this lookup must change with it.
      id = R.id.burst_point;
      TextView burstPoint = ViewBindings.findChildViewById(rootView, id);
      if (burstPoint == null) {
        break missingId;
      }

      id = R.id.burst_point_chart;
      // LineChartView is a custom widget type; if the view with this id is of another class, this
      // assignment throws ClassCastException instead of the missing-view error.
      LineChartView burstPointChart = ViewBindings.findChildViewById(rootView, id);
      if (burstPointChart == null) {
        break missingId;
      }

      id = R.id.burst_point_title;
      TextView burstPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (burstPointTitle == null) {
        break missingId;
      }

      id = R.id.gray_empty_view;
      View grayEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (grayEmptyView == null) {
        break missingId;
      }

      id = R.id.horizontal_line_one;
      View horizontalLineOne = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineOne == null) {
        break missingId;
      }

      id = R.id.horizontal_line_three;
      View horizontalLineThree = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineThree == null) {
        break missingId;
      }

      id = R.id.horizontal_line_two;
      View horizontalLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTwo == null) {
        break missingId;
      }

      id = R.id.measure_task_line_chart;
      LineChartView measureTaskLineChart = ViewBindings.findChildViewById(rootView, id);
      if (measureTaskLineChart == null) {
        break missingId;
      }

      id = R.id.measure_task_num;
      TextView measureTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (measureTaskNum == null) {
        break missingId;
      }

      id = R.id.measure_task_num_title;
      TextView measureTaskNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureTaskNumTitle == null) {
        break missingId;
      }

      id = R.id.measure_type_chart;
      // Last lookup; if only this one fails, id is R.id.measure_type_chart and the message ends
      // with its package:id/measure_type_chart name.
      PieChartView measureTypeChart = ViewBindings.findChildViewById(rootView, id);
      if (measureTypeChart == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, so the binding never holds a null view.
      return new LayoutMeasureMainPageChartBinding(rootView, burstPoint, burstPointChart,
          burstPointTitle, grayEmptyView, horizontalLineOne, horizontalLineThree,
          horizontalLineTwo, measureTaskLineChart, measureTaskNum, measureTaskNumTitle,
          measureTypeChart);
    }
    // This runs only after a break, when id still names the absent view; getResourceName resolves
    // it through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
