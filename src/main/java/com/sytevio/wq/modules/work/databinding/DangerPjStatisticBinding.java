/*
 * Typed handle to the danger_pj_statistic layout, exposing a BarChart, a LineChartView, a PieChart
 * and the TagFlowLayout beside the pie. The inflate and bind overloads all resolve through
 * ViewDataBinding.inflateInternal or bind with this layout id and return the concrete subclass.
 * The overloads without a component use DataBindingUtil's default.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DangerPjStatisticBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TagFlowLayout pieFlowLayout;

  /**
   * Each chart reference is final and set once here from the views the subclass found.
   */
  protected DangerPjStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, LineChartView lineChart, PieChart pieChart, TagFlowLayout pieFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.pieFlowLayout = pieFlowLayout;
  }

  @NonNull
  public static DangerPjStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater; the result is the subclass for
    // danger_pj_statistic.
    return ViewDataBinding.<DangerPjStatisticBinding>inflateInternal(inflater, R.layout.danger_pj_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and leaves it unattached, so no parent layout params apply.
    return ViewDataBinding.<DangerPjStatisticBinding>inflateInternal(inflater, R.layout.danger_pj_statistic, null, false, component);
  }

  public static DangerPjStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind finds for this layout id on the view.
    return (DangerPjStatisticBinding)bind(component, view, R.layout.danger_pj_statistic);
  }
}
