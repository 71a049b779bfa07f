/*
 * Declares the data-binding view holder for the lift_monitor_monitor_record layout, exposing two
 * CombinedChartView charts, six day/month TextViews and a ZSuperTextView. The field layout and
 * entry points follow the same pattern as the other data bindings here. Every inflate and bind
 * overload hands this layout's id to the ViewDataBinding library, which builds the concrete
 * subclass that fills the fields. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.CombinedChartView;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class LiftMonitorMonitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartView comChartTime;

  @NonNull
  public final CombinedChartView comChartWeight;

  @NonNull
  public final TextView tvDayH;

  @NonNull
  public final TextView tvDayM;

  @NonNull
  public final TextView tvDayT;

  @NonNull
  public final TextView tvMonthH;

  @NonNull
  public final TextView tvMonthM;

  @NonNull
  public final TextView tvMonthT;

  @NonNull
  public final ZSuperTextView tvMore;

  /**
   * The base class tracks _localFieldCount observable fields. Each view argument lands in the
   * identically named field, so the order must match what the concrete subclass passes.
   */
  protected LiftMonitorMonitorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartView comChartTime, CombinedChartView comChartWeight,
      TextView tvDayH, TextView tvDayM, TextView tvDayT, TextView tvMonthH, TextView tvMonthM,
      TextView tvMonthT, ZSuperTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comChartTime = comChartTime;
    this.comChartWeight = comChartWeight;
    this.tvDayH = tvDayH;
    this.tvDayM = tvDayM;
    this.tvDayT = tvDayT;
    this.tvMonthH = tvMonthH;
    this.tvMonthM = tvMonthM;
    this.tvMonthT = tvMonthT;
    this.tvMore = tvMore;
  }

  @NonNull
  public static LiftMonitorMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiftMonitorMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.lift_monitor_monitor_record and returns the binding it creates
    // for that layout.
    return ViewDataBinding.<LiftMonitorMonitorRecordBinding>inflateInternal(inflater, R.layout.lift_monitor_monitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static LiftMonitorMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiftMonitorMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree standalone, without container layout params or
    // attachment.
    return ViewDataBinding.<LiftMonitorMonitorRecordBinding>inflateInternal(inflater, R.layout.lift_monitor_monitor_record, null, false, component);
  }

  public static LiftMonitorMonitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiftMonitorMonitorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library throws if the view's layout tag does not belong to this layout. Otherwise the
    // result is cast down to this type.
    return (LiftMonitorMonitorRecordBinding)bind(component, view, R.layout.lift_monitor_monitor_record);
  }
}
