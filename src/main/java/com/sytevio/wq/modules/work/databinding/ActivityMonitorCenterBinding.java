/*
 * Declares the data-binding type for the monitor-center layout, exposing seven views: a
 * SuperButton, an empty-state image and text, two FrameLayouts, an XRecyclerView and an
 * XSwipeRefreshLayout. The inflate and bind factories pass this layout's ID to ViewDataBinding,
 * which creates the concrete binding for the layout. The overloads without a component argument
 * supply DataBindingUtil's default component.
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

import com.allen.library.SuperButton;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityMonitorCenterBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnSettting;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout loadEmpty;

  @NonNull
  public final FrameLayout loadView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNone;

  /**
   * Stores the views the concrete subclass resolved from the layout; the local field count goes to
   * ViewDataBinding for tracking observed fields.
   */
  protected ActivityMonitorCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnSettting, ImageView ivEmpty, FrameLayout loadEmpty,
      FrameLayout loadView, XRecyclerView recyclerView, XSwipeRefreshLayout swipeLayout,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettting = btnSettting;
    this.ivEmpty = ivEmpty;
    this.loadEmpty = loadEmpty;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvNone = tvNone;
  }

  @NonNull
  public static ActivityMonitorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityMonitorCenterBinding>inflateInternal(inflater, R.layout.activity_monitor_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is detached until the caller adds it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so inflation never attaches.
    return ViewDataBinding.<ActivityMonitorCenterBinding>inflateInternal(inflater, R.layout.activity_monitor_center, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityMonitorCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so passing a view from another layout would
    // fail with ClassCastException.
    return (ActivityMonitorCenterBinding)bind(component, view, R.layout.activity_monitor_center);
  }
}
