/*
 * Holds typed references to the views of the tc_main_monitor_statistics layout: bar, combined and
 * pie charts, their containers, a scale text view and the count and rate text views. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The class is abstract and only stores views. A concrete subclass maps the view tree and hands
 * each view to the protected constructor. The factory overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call into
 * ViewDataBinding with this layout's id.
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
 * Every view field is final and marked non-null, so the layout must contain each of these ids for
 * the subclass to fill them; nothing here checks for null.
 */
public abstract class TcMainMonitorStatisticsBinding extends ViewDataBinding {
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
  public final TextView tvIllegalProjectCount;

  @NonNull
  public final TextView tvMonitorIllegal;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWarnCount;

  @NonNull
  public final TextView tvWarnProjectCount;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stores each argument unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount goes to the base class as the number
   * of observable local fields it tracks.
   */
  protected TcMainMonitorStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CombinedChart chartMonitorDevice, CombinedChart chartMonitorMoreDevice,
      FrameLayout clProject, ConstraintLayout llDeviceCustom, LinearLayout llDeviceWeekMonth,
      LinearLayout llProjectIllegal, ConstraintLayout llWarnCustom, PieChart pieCustomerIllegal,
      PieChart pieCustomerWarn, PieChart pieIllegal, PieChart pieWarn, PmsScaleTextView pmsScale,
      TextView tvAlarmCount, TextView tvCustom, TextView tvCustomerIllegalCenter,
      TextView tvCustomerIllegalRate, TextView tvCustomerIllegalTop, TextView tvCustomerWarnCenter,
      TextView tvCustomerWarnRate, TextView tvCustomerWarnTop, TextView tvIllegalProjectCount,
      TextView tvMonitorIllegal, TextView tvMonth, TextView tvWarnCount,
      TextView tvWarnProjectCount, TextView tvWeek) {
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
    this.tvIllegalProjectCount = tvIllegalProjectCount;
    this.tvMonitorIllegal = tvMonitorIllegal;
    this.tvMonth = tvMonth;
    this.tvWarnCount = tvWarnCount;
    this.tvWarnProjectCount = tvWarnProjectCount;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the binding for a fresh inflation of the layout. root may be null; when it is given,
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static TcMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component straight to inflateInternal with this class's layout id. The
   * returned binding's type is fixed by that layout, not checked here.
   */
  @NonNull
  @Deprecated
  public static TcMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcMainMonitorStatisticsBinding>inflateInternal(inflater, R.layout.tc_main_monitor_statistics, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, so the caller must
   * supply them when adding it.
   */
  @NonNull
  public static TcMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcMainMonitorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the inflated view is returned detached.
    return ViewDataBinding.<TcMainMonitorStatisticsBinding>inflateInternal(inflater, R.layout.tc_main_monitor_statistics, null, false, component);
  }

  /**
   * The view must be the root of a tc_main_monitor_statistics inflation, because the lookup below
   * is keyed on that layout id.
   */
  public static TcMainMonitorStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcMainMonitorStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes the result is of
    // this class.
    return (TcMainMonitorStatisticsBinding)bind(component, view, R.layout.tc_main_monitor_statistics);
  }
}
