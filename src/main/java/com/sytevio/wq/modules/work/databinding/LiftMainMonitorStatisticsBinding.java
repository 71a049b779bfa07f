/*
 * Declares the data-binding view holder for the lift_main_monitor_statistics layout, with one
 * public final field per id'd view. The views include bar, combined and pie charts, their
 * container layouts, and the text views for counts, rates and week/month/custom selectors. Every
 * inflate and bind overload funnels into the ViewDataBinding library with this layout's resource
 * id. The library picks and constructs the concrete subclass that fills these fields. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsScaleTextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

/**
 * Abstract, so callers always receive a concrete subclass such as
 * LiftMainMonitorStatisticsBindingImpl, created by the data binding library for this layout.
 */
public abstract class LiftMainMonitorStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CombinedChart chartMonitorDevice;

  @NonNull
  public final CombinedChart chartMonitorMoreDevice;

  @NonNull
  public final FrameLayout clProject;

  @NonNull
  public final ConstraintLayout llDeviceCustom;

  @NonNull
  public final LinearLayout llDeviceWeekMonth;

  @NonNull
  public final LinearLayout llProjectIllegal;

  @NonNull
  public final ConstraintLayout llWarnCustom;

  @NonNull
  public final PieChart pieCustomerIllegal;

  @NonNull
  public final PieChart pieCustomerWarn;

  @NonNull
  public final PieChart pieIllegal;

  @NonNull
  public final PieChart pieWarn;

  @NonNull
  public final PmsScaleTextView pmsScale;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomerIllegalCenter;

  @NonNull
  public final TextView tvCustomerIllegalRate;

  @NonNull
  public final TextView tvCustomerIllegalTop;

  @NonNull
  public final TextView tvCustomerWarnCenter;

  @NonNull
  public final TextView tvCustomerWarnRate;

  @NonNull
  public final TextView tvCustomerWarnTop;

  @NonNull
  public final TextView tvDeviceHeadDesc;

  @NonNull
  public final TextView tvIllegalProjectCount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWarnCount;

  @NonNull
  public final TextView tvWarnProjectCount;

  @NonNull
  public final TextView tvWeek;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument is stored unchanged in the field of the same name, so parameter order must match what
   * the subclass passes.
   */
  protected LiftMainMonitorStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, CombinedChart chartMonitorDevice,
      CombinedChart chartMonitorMoreDevice, FrameLayout clProject,
      ConstraintLayout llDeviceCustom, LinearLayout llDeviceWeekMonth,
      LinearLayout llProjectIllegal, ConstraintLayout llWarnCustom, PieChart pieCustomerIllegal,
      PieChart pieCustomerWarn, PieChart pieIllegal, PieChart pieWarn, PmsScaleTextView pmsScale,
      TextView tvAlarmCount, TextView tvCustom, TextView tvCustomerIllegalCenter,
      TextView tvCustomerIllegalRate, TextView tvCustomerIllegalTop, TextView tvCustomerWarnCenter,
      TextView tvCustomerWarnRate, TextView tvCustomerWarnTop, TextView tvDeviceHeadDesc,
      TextView tvIllegalProjectCount, TextView tvMonth, TextView tvWarnCount,
      TextView tvWarnProjectCount, TextView tvWeek) {
    // The base class keeps the root view and component. It also sizes its observer bookkeeping
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chartMonitorDevice = chartMonitorDevice;
    this.chartMonitorMoreDevice = chartMonitorMoreDevice;
    this.clProject = clProject;
    this.llDeviceCustom = llDeviceCustom;
    this.llDeviceWeekMonth = llDeviceWeekMonth;
    this.llProjectIllegal = llProjectIllegal;
    this.llWarnCustom = llWarnCustom;
    this.pieCustomerIllegal = pieCustomerIllegal;
    this.pieCustomerWarn = pieCustomerWarn;
    this.pieIllegal = pieIllegal;
    this.pieWarn = pieWarn;
    this.pmsScale = pmsScale;
    this.tvAlarmCount = tvAlarmCount;
    this.tvCustom = tvCustom;
    this.tvCustomerIllegalCenter = tvCustomerIllegalCenter;
    this.tvCustomerIllegalRate = tvCustomerIllegalRate;
    this.tvCustomerIllegalTop = tvCustomerIllegalTop;
    this.tvCustomerWarnCenter = tvCustomerWarnCenter;
    this.tvCustomerWarnRate = tvCustomerWarnRate;
    this.tvCustomerWarnTop = tvCustomerWarnTop;
    this.tvDeviceHeadDesc = tvDeviceHeadDesc;
    this.tvIllegalProjectCount = tvIllegalProjectCount;
    this.tvMonth = tvMonth;
    this.tvWarnCount = tvWarnCount;
    this.tvWarnProjectCount = tvWarnProjectCount;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LiftMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiftMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the library, keyed by this layout id so that it selects
    // this layout's binding class. The type argument only fixes the declared return type.
    return ViewDataBinding.<LiftMainMonitorStatisticsBinding>inflateInternal(inflater, R.layout.lift_main_monitor_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static LiftMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiftMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone, with no container layout
    // params.
    return ViewDataBinding.<LiftMainMonitorStatisticsBinding>inflateInternal(inflater, R.layout.lift_main_monitor_statistics, null, false, component);
  }

  public static LiftMainMonitorStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiftMainMonitorStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view's layout tag against this layout id and throws if the view came
    // from a different layout. The cast narrows the general ViewDataBinding result to this type.
    return (LiftMainMonitorStatisticsBinding)bind(component, view, R.layout.lift_main_monitor_statistics);
  }
}
