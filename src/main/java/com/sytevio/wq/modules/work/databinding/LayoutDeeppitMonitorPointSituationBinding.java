/*
 * Gives typed access to the layout_deeppit_monitor_point_situation layout through four final
 * fields: two DialGaugeView instances and two text views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view of it.
 * DataBindingUtil.getDefaultComponent() is used where no component is given. The concrete subclass
 * fills the fields through the protected constructor.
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
 * Data binding base class for layout_deeppit_monitor_point_situation. Fields: dialGaugeAbs, dialGaugeSpeed, tvChangeSpeed, tvTotalAbs.
 */
public abstract class LayoutDeeppitMonitorPointSituationBinding extends ViewDataBinding {
  /**
   * Typed as the custom gauge class, so the view with this id in the layout must be that class for
   * the subclass cast to hold.
   */
  @NonNull
  public final cn.dorbetec.zz.deeppit.view.DialGaugeView dialGaugeAbs;

  @NonNull
  public final cn.dorbetec.zz.deeppit.view.DialGaugeView dialGaugeSpeed;

  @NonNull
  public final android.widget.TextView tvChangeSpeed;

  @NonNull
  public final android.widget.TextView tvTotalAbs;

  /**
   * Stores the four views found by the subclass. _localFieldCount goes to ViewDataBinding as is.
   */
  protected LayoutDeeppitMonitorPointSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.dorbetec.zz.deeppit.view.DialGaugeView dialGaugeAbs,
      cn.dorbetec.zz.deeppit.view.DialGaugeView dialGaugeSpeed,
      android.widget.TextView tvChangeSpeed,
      android.widget.TextView tvTotalAbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialGaugeAbs = dialGaugeAbs;
    this.dialGaugeSpeed = dialGaugeSpeed;
    this.tvChangeSpeed = tvChangeSpeed;
    this.tvTotalAbs = tvTotalAbs;
  }

  /**
   * attachToRoot true adds the result to root. With false, root may be null and only affects
   * layout parameters.
   */
  @NonNull
  public static LayoutDeeppitMonitorPointSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitMonitorPointSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeeppitMonitorPointSituationBinding>inflateInternal(inflater, R.layout.layout_deeppit_monitor_point_situation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static LayoutDeeppitMonitorPointSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitMonitorPointSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeeppitMonitorPointSituationBinding>inflateInternal(inflater, R.layout.layout_deeppit_monitor_point_situation, null, false, component);
  }

  /**
   * The cast assumes the view belongs to a layout_deeppit_monitor_point_situation hierarchy.
   */
  public static LayoutDeeppitMonitorPointSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeeppitMonitorPointSituationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeeppitMonitorPointSituationBinding)bind(component, view, R.layout.layout_deeppit_monitor_point_situation);
  }
}
