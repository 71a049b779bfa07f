/*
 * Declares the view handles of the monitor point detail screen and the static ways to create or
 * attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_deeppit_monitor_point_detail layout, and bind ends in ViewDataBinding.bind with the
 * same layout, so the library supplies the concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once in the protected
 * constructor, which only a subclass can call.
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

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityDeeppitMonitorPointDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XRecyclerView recyclerView2;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvMonitorItem;

  @NonNull
  public final TextView tvMonitorRecord;

  @NonNull
  public final TextView tvMonitorRecordFilter;

  @NonNull
  public final TextView tvMonitorStatus;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvWarnCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass can register. The view arguments arrive already cast from the subclass's slot array.
   */
  protected ActivityDeeppitMonitorPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, XRecyclerView recyclerView,
      XRecyclerView recyclerView2, XSwipeRefreshLayout swipeLayout, TextView tvMonitorItem,
      TextView tvMonitorRecord, TextView tvMonitorRecordFilter, TextView tvMonitorStatus,
      TextView tvMoreData, TextView tvWarnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.swipeLayout = swipeLayout;
    this.tvMonitorItem = tvMonitorItem;
    this.tvMonitorRecord = tvMonitorRecord;
    this.tvMonitorRecordFilter = tvMonitorRecordFilter;
    this.tvMonitorStatus = tvMonitorStatus;
    this.tvMoreData = tvMoreData;
    this.tvWarnCount = tvWarnCount;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityDeeppitMonitorPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_point_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeppitMonitorPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, which is what the one-argument overload relies
    // on.
    return (ActivityDeeppitMonitorPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeppit_monitor_point_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityDeeppitMonitorPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeeppitMonitorPointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, which looks up the binding
    // registered for that layout.
    return (ActivityDeeppitMonitorPointDetailBinding)bind(component, view, R.layout.activity_deeppit_monitor_point_detail);
  }
}
