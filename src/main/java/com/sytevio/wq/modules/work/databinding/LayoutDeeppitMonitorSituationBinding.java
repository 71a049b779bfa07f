/*
 * Gives typed access to the layout_deeppit_monitor_situation layout through seven final fields:
 * two PieChartView instances and five text views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass locates the views and passes them through the protected constructor, which assigns each
 * to its field.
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
 * Data binding base class for layout_deeppit_monitor_situation. Fields: pieChartPoint, pieChartProject, tvAlarmTip, tvMonitorSituation, tvPieDescLeft, tvPieDescMid, tvPieDescRight.
 */
public abstract class LayoutDeeppitMonitorSituationBinding extends ViewDataBinding {
  /**
   * Declared with the custom chart class, so the view with this id in the layout must be that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final cn.dorbetec.commonmodule.widge.PieChartView pieChartPoint;

  @NonNull
  public final cn.dorbetec.commonmodule.widge.PieChartView pieChartProject;

  @NonNull
  public final android.widget.TextView tvAlarmTip;

  @NonNull
  public final android.widget.TextView tvMonitorSituation;

  @NonNull
  public final android.widget.TextView tvPieDescLeft;

  @NonNull
  public final android.widget.TextView tvPieDescMid;

  @NonNull
  public final android.widget.TextView tvPieDescRight;

  /**
   * Same-typed parameters can be swapped without a compile error, so the argument order in the
   * subclass must follow this list exactly.
   */
  protected LayoutDeeppitMonitorSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.dorbetec.commonmodule.widge.PieChartView pieChartPoint,
      cn.dorbetec.commonmodule.widge.PieChartView pieChartProject,
      android.widget.TextView tvAlarmTip,
      android.widget.TextView tvMonitorSituation,
      android.widget.TextView tvPieDescLeft,
      android.widget.TextView tvPieDescMid,
      android.widget.TextView tvPieDescRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChartPoint = pieChartPoint;
    this.pieChartProject = pieChartProject;
    this.tvAlarmTip = tvAlarmTip;
    this.tvMonitorSituation = tvMonitorSituation;
    this.tvPieDescLeft = tvPieDescLeft;
    this.tvPieDescMid = tvPieDescMid;
    this.tvPieDescRight = tvPieDescRight;
  }

  /**
   * attachToRoot true adds the hierarchy to root. With false, root may be null and only shapes
   * layout parameters.
   */
  @NonNull
  public static LayoutDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeeppitMonitorSituationBinding>inflateInternal(inflater, R.layout.layout_deeppit_monitor_situation, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static LayoutDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeeppitMonitorSituationBinding>inflateInternal(inflater, R.layout.layout_deeppit_monitor_situation, null, false, component);
  }

  /**
   * The view must be the root of a layout_deeppit_monitor_situation hierarchy for the cast to
   * hold.
   */
  public static LayoutDeeppitMonitorSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeeppitMonitorSituationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeeppitMonitorSituationBinding)bind(component, view, R.layout.layout_deeppit_monitor_situation);
  }
}
