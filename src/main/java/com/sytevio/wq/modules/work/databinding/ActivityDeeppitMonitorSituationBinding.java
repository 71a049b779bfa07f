/*
 * Declares the four handles of the monitor situation screen and the static ways to create or
 * attach them. The handles are a toolbar include binding, a recycler view, a swipe-refresh layout
 * and a tab layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_deeppit_monitor_situation, and bind ends in ViewDataBinding.bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityDeeppitMonitorSituationBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout; the toolbar's views are reached through
   * its fields.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a subclass calls this, passing its local field count and views already cast from its slot
   * array; each field is set exactly once.
   */
  protected ActivityDeeppitMonitorSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, XRecyclerView recyclerView,
      XSwipeRefreshLayout swipeLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityDeeppitMonitorSituationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_situation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeeppitMonitorSituationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_situation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityDeeppitMonitorSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeeppitMonitorSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding's static bind.
    return (ActivityDeeppitMonitorSituationBinding)bind(component, view, R.layout.activity_deeppit_monitor_situation);
  }
}
