/*
 * Declares the typed view fields for the monitor detail layout and the static ways to obtain a
 * binding. inflate creates the views from R.layout.activity_monitor_detail, and bind wraps an
 * existing view tree. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the component-taking overloads, which call into ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityMonitorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final FrameLayout loadView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFrom;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityMonitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrom, FrameLayout loadView, XRecyclerView recyclerView,
      XSwipeRefreshLayout swipeLayout, TextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrom = ivFrom;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvFrom = tvFrom;
  }

  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for this layout id.
    return ViewDataBinding.<ActivityMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_monitor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is left unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_monitor_detail, null, false, component);
  }

  public static ActivityMonitorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by the layout id. The cast holds only when
    // view was inflated from activity_monitor_detail.
    return (ActivityMonitorDetailBinding)bind(component, view, R.layout.activity_monitor_detail);
  }
}
