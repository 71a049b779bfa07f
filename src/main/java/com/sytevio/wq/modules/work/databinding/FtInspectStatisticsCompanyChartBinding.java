/*
 * Declares the data-binding holder for the ft_inspect_statistics_company_chart layout and exposes
 * its bar chart and pie chart views. Construction is left to a subclass. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout
 * id and cast the result to this type.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.inspect.view.InspectPieChartView;
import cn.dorbetec.zz.construction.base.kt.view.PmBarChartView;

import com.sytevio.wq.modules.work.R;

public abstract class FtInspectStatisticsCompanyChartBinding extends ViewDataBinding {
  @NonNull
  public final PmBarChartView barChart;

  @NonNull
  public final InspectPieChartView pieChart;

  /**
   * Protected, so instances come from the data-binding machinery through a subclass, with both
   * chart views already resolved.
   */
  protected FtInspectStatisticsCompanyChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PmBarChartView barChart, InspectPieChartView pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.pieChart = pieChart;
  }

  @NonNull
  public static FtInspectStatisticsCompanyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; attachment is handled inside inflateInternal, not
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectStatisticsCompanyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FtInspectStatisticsCompanyChartBinding>inflateInternal(inflater, R.layout.ft_inspect_statistics_company_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FtInspectStatisticsCompanyChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectStatisticsCompanyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, matching the other single-argument inflate variants.
    return ViewDataBinding.<FtInspectStatisticsCompanyChartBinding>inflateInternal(inflater, R.layout.ft_inspect_statistics_company_chart, null, false, component);
  }

  @NonNull
  public static FtInspectStatisticsCompanyChartBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectStatisticsCompanyChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding resolved for ft_inspect_statistics_company_chart to extend
    // this class.
    return (FtInspectStatisticsCompanyChartBinding)bind(component, view, R.layout.ft_inspect_statistics_company_chart);
  }
}
