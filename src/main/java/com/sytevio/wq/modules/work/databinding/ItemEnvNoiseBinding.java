/*
 * Declares the data-binding type for the item_env_noise layout: three DashboardViews, five
 * LineChartViews and a TextView exposed as public fields. Its static inflate and bind overloads
 * pass the layout id and a binding component to ViewDataBinding, and ViewDataBinding creates the
 * concrete subclass and fills these fields. The overloads without a component use
 * DataBindingUtil's default component. The overloads that take an explicit component are marked
 * deprecated.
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

import cn.dorbetec.commonmodule.widge.LineChartView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

/**
 * Abstract, so instances come only from ViewDataBinding's inflate and bind paths, which return the
 * concrete implementation for this layout.
 */
public abstract class ItemEnvNoiseBinding extends ViewDataBinding {
  @NonNull
  public final DashboardView dashboardpm10;

  @NonNull
  public final DashboardView dashboardpm2;

  @NonNull
  public final DashboardView dashboardtsp;

  @NonNull
  public final LineChartView lineChart1;

  @NonNull
  public final LineChartView lineChart2;

  @NonNull
  public final LineChartView lineChart3;

  @NonNull
  public final LineChartView lineChart4;

  @NonNull
  public final LineChartView lineChart5;

  @NonNull
  public final TextView tvNoisetime;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected ItemEnvNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView dashboardpm10, DashboardView dashboardpm2, DashboardView dashboardtsp,
      LineChartView lineChart1, LineChartView lineChart2, LineChartView lineChart3,
      LineChartView lineChart4, LineChartView lineChart5, TextView tvNoisetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardpm10 = dashboardpm10;
    this.dashboardpm2 = dashboardpm2;
    this.dashboardtsp = dashboardtsp;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.lineChart4 = lineChart4;
    this.lineChart5 = lineChart5;
    this.tvNoisetime = tvNoisetime;
  }

  @NonNull
  public static ItemEnvNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not supply one; attachToParent keeps its usual
    // meaning and attaches the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnvNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_env_noise and returns the binding for it, cast to
    // this type by the explicit type argument.
    return ViewDataBinding.<ItemEnvNoiseBinding>inflateInternal(inflater, R.layout.item_env_noise, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEnvNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, because this path ends in inflateInternal with a null parent and
    // attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnvNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here a null parent and attach false are fixed, so the returned root has no parent-derived
    // layout params.
    return ViewDataBinding.<ItemEnvNoiseBinding>inflateInternal(inflater, R.layout.item_env_noise, null, false, component);
  }

  @NonNull
  public static ItemEnvNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnvNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the implementation registered for
    // item_env_noise, so the view must come from that layout.
    return (ItemEnvNoiseBinding)bind(component, view, R.layout.item_env_noise);
  }
}
