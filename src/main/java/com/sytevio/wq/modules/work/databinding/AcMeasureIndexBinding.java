/*
 * Gives typed access to the views of the ac_measure_index layout: a bottom tab bar, a toolbar held
 * as its own nested binding, a create image, two text buttons and a custom view pager. Callers get
 * an instance through inflate or bind. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which hand the layout id to the data binding
 * library. The library creates the concrete subclass, whose constructor assigns each final view
 * field once.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.work.R;

public abstract class AcMeasureIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomTabLayout;

  @NonNull
  public final ConstructionToolbarDeepBlueBinding commonToolbar;

  @NonNull
  public final ImageView measureCreateBtn;

  @NonNull
  public final TextView measureMainBtn;

  @NonNull
  public final TextView measureSettingBtn;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * arrive already found in the inflated tree.
   */
  protected AcMeasureIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomTabLayout, ConstructionToolbarDeepBlueBinding commonToolbar,
      ImageView measureCreateBtn, TextView measureMainBtn, TextView measureSettingBtn,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.commonToolbar = commonToolbar;
    this.measureCreateBtn = measureCreateBtn;
    this.measureMainBtn = measureMainBtn;
    this.measureSettingBtn = measureSettingBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcMeasureIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMeasureIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMeasureIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the library, keyed by R.layout.ac_measure_index;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<AcMeasureIndexBinding>inflateInternal(inflater, R.layout.ac_measure_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcMeasureIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcMeasureIndexBinding>inflateInternal(inflater, R.layout.ac_measure_index, null, false, component);
  }

  public static AcMeasureIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMeasureIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id, and the cast narrows its result to
    // this type.
    return (AcMeasureIndexBinding)bind(component, view, R.layout.ac_measure_index);
  }
}
