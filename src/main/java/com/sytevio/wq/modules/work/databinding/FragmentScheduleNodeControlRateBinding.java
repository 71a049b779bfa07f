/*
 * Abstract data-binding holder for fragment_schedule_node_control_rate that exposes two text
 * views, an image view, an XRecyclerView and an XSwipeRefreshLayout as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload
 * ends in ViewDataBinding.bind with it, so the framework chooses and builds the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class FragmentScheduleNodeControlRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlRate;

  @NonNull
  public final ImageView horizontalLine;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout refreshLayout;

  /**
   * The concrete subclass calls this with the views it mapped from the inflated tree, and the
   * argument order must match the field order. _localFieldCount is handed to the base class for
   * its tracking of observed fields.
   */
  protected FragmentScheduleNodeControlRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView controlRate, ImageView horizontalLine, TextView projectName,
      XRecyclerView recyclerView, XSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlRate = controlRate;
    this.horizontalLine = horizontalLine;
    this.projectName = projectName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout params for the new view, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged, and it may be null.
    return ViewDataBinding.<FragmentScheduleNodeControlRateBinding>inflateInternal(inflater, R.layout.fragment_schedule_node_control_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and its root layout params are
    // not resolved.
    return ViewDataBinding.<FragmentScheduleNodeControlRateBinding>inflateInternal(inflater, R.layout.fragment_schedule_node_control_rate, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_schedule_node_control_rate; it binds to
   * that view rather than inflating.
   */
  public static FragmentScheduleNodeControlRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleNodeControlRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding built for the view is the one for this layout.
    return (FragmentScheduleNodeControlRateBinding)bind(component, view, R.layout.fragment_schedule_node_control_rate);
  }
}
