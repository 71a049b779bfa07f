/*
 * Abstract data binding type for the activity_hydro_power_index layout, exposing the included
 * toolbar binding, a divider View, a TabLayout and a CustomViewPager. The static inflate and bind
 * overloads pass the layout id and a binding component to ViewDataBinding.inflateInternal or to
 * the inherited bind, which return the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that the
 * subclass has already found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityHydroPowerIndexBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TabLayout hydroPowerTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Subclasses must pass the views in this parameter order; the subclass here passes 1 as the
   * local field count so that the toolbar can be watched.
   */
  protected ActivityHydroPowerIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, View horizontalLine,
      TabLayout hydroPowerTabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.horizontalLine = horizontalLine;
    this.hydroPowerTabLayout = hydroPowerTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHydroPowerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydroPowerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload below, and both use the same
    // layout id.
    return ViewDataBinding.<ActivityHydroPowerIndexBinding>inflateInternal(inflater, R.layout.activity_hydro_power_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHydroPowerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydroPowerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHydroPowerIndexBinding>inflateInternal(inflater, R.layout.activity_hydro_power_index, null, false, component);
  }

  /**
   * Uses the default component and delegates to the deprecated overload.
   */
  public static ActivityHydroPowerIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHydroPowerIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityHydroPowerIndexBinding)bind(component, view, R.layout.activity_hydro_power_index);
  }
}
