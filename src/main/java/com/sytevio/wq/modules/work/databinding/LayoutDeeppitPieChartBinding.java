/*
 * Declares the typed view fields of the pie chart layout and the static ways to obtain a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_deeppit_pie_chart, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Data binding base class for layout_deeppit_pie_chart. Fields: pieChartView, tvAlarmDistribution, tvMore.
 */
public abstract class LayoutDeeppitPieChartBinding extends ViewDataBinding {
  @NonNull
  public final cn.dorbetec.commonmodule.widge.PieChartView pieChartView;

  @NonNull
  public final android.widget.TextView tvAlarmDistribution;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes slots 0 to 2 in
   * this order and 0 as _localFieldCount.
   */
  protected LayoutDeeppitPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.dorbetec.commonmodule.widge.PieChartView pieChartView,
      android.widget.TextView tvAlarmDistribution,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChartView = pieChartView;
    this.tvAlarmDistribution = tvAlarmDistribution;
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutDeeppitPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<LayoutDeeppitPieChartBinding>inflateInternal(inflater, R.layout.layout_deeppit_pie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeeppitPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutDeeppitPieChartBinding>inflateInternal(inflater, R.layout.layout_deeppit_pie_chart, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is typed through the layout id passed
   * in the overload below.
   */
  public static LayoutDeeppitPieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeeppitPieChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeeppitPieChartBinding)bind(component, view, R.layout.layout_deeppit_pie_chart);
  }
}
