/*
 * Exposes the views of fragment_deeppit_project_alarm, including two nested bindings for included
 * layouts, and provides factories that inflate the layout or attach to an existing view. inMaster
 * and inMasterFilter are themselves bindings, so callers reach the included layouts' views through
 * them. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those pass R.layout.fragment_deeppit_project_alarm to
 * ViewDataBinding.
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
 * Data binding base class for fragment_deeppit_project_alarm. Fields: appBarLayout, inMaster, inMasterFilter, recyclerView, swipeLayout.
 */
public abstract class FragmentDeeppitProjectAlarmBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Binding of the included layout_deeppit_pie_chart; the subclass registers it as a contained
   * binding, so invalidation, lifecycle owner and rebinds reach it through this binding.
   */
  @NonNull
  public final com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBinding inMaster;

  /**
   * Binding of the included layout_deeppit_filter, handled the same way as inMaster.
   */
  @NonNull
  public final com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding inMasterFilter;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

  /**
   * The subclass passes a local field count of 2, one per included binding, so the base class can
   * watch both.
   */
  protected FragmentDeeppitProjectAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBinding inMaster,
      com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding inMasterFilter,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView,
      com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.inMaster = inMaster;
    this.inMasterFilter = inMasterFilter;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a custom component needs the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeeppitProjectAlarmBinding>inflateInternal(inflater, R.layout.fragment_deeppit_project_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root carries no container layout params until the caller adds it.
    return ViewDataBinding.<FragmentDeeppitProjectAlarmBinding>inflateInternal(inflater, R.layout.fragment_deeppit_project_alarm, null, false, component);
  }

  public static FragmentDeeppitProjectAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeeppitProjectAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from this layout; the cast assumes that
    // layout.
    return (FragmentDeeppitProjectAlarmBinding)bind(component, view, R.layout.fragment_deeppit_project_alarm);
  }
}
