/*
 * Abstract data binding type for the activity_hydro_power_enterprise_box_monitor layout, exposing
 * the included toolbar binding and a FrameLayout. Its static factories only pick a binding
 * component and hand the layout id to ViewDataBinding.inflateInternal or to the inherited bind,
 * which build the concrete subclass. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor just stores the views that a
 * subclass has already located.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityHydroPowerEnterpriseBoxMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the subclass in
   * this package passes 1, which reserves a field for the toolbar.
   */
  protected ActivityHydroPowerEnterpriseBoxMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.frameLayout = frameLayout;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout id.
   */
  @NonNull
  public static ActivityHydroPowerEnterpriseBoxMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydroPowerEnterpriseBoxMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHydroPowerEnterpriseBoxMonitorBinding>inflateInternal(inflater, R.layout.activity_hydro_power_enterprise_box_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHydroPowerEnterpriseBoxMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydroPowerEnterpriseBoxMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityHydroPowerEnterpriseBoxMonitorBinding>inflateInternal(inflater, R.layout.activity_hydro_power_enterprise_box_monitor, null, false, component);
  }

  public static ActivityHydroPowerEnterpriseBoxMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHydroPowerEnterpriseBoxMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the view, and the cast assumes the result
    // has this type.
    return (ActivityHydroPowerEnterpriseBoxMonitorBinding)bind(component, view, R.layout.activity_hydro_power_enterprise_box_monitor);
  }
}
