/*
 * Declares the three handles of the monitor point record screen and the static ways to obtain
 * them. The handles are the toolbar include binding, a recycler view and a swipe-refresh layout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * activity_deeppit_monitor_point_record, and bind reaches ViewDataBinding.bind with the same id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityDeeppitMonitorPointRecordBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * Only a subclass calls this, supplying the local field count and the views already cast from
   * its slot array.
   */
  protected ActivityDeeppitMonitorPointRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, XRecyclerView recyclerView,
      XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Inflates under root with the default component, attaching only if attachToRoot is true.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityDeeppitMonitorPointRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_point_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeeppitMonitorPointRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_point_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeeppitMonitorPointRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding's static bind.
    return (ActivityDeeppitMonitorPointRecordBinding)bind(component, view, R.layout.activity_deeppit_monitor_point_record);
  }
}
