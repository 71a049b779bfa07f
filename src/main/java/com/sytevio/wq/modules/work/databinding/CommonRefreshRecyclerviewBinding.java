/*
 * Declares the typed handle for the common_refresh_recyclerview layout and exposes its
 * XRecyclerView and XSwipeRefreshLayout as final fields filled once by the constructor. Instances
 * come from the inflate overloads, which build fresh views from
 * R.layout.common_refresh_recyclerview, or from bind, which wraps a view that is already inflated.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * component-taking twin.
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
 * Data binding base class for common_refresh_recyclerview. Fields: recyclerView, swipeLayout.
 */
public abstract class CommonRefreshRecyclerviewBinding extends ViewDataBinding {
  /**
   * Set from the view whose id is recyclerView, and it stays the same instance for the life of
   * this binding.
   */
  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

  protected CommonRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView,
      com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout) {
    // The count sizes the base class's tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for the new views.
    return ViewDataBinding.<CommonRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.common_refresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree is detached and the caller must add it to
    // a view hierarchy.
    return ViewDataBinding.<CommonRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.common_refresh_recyclerview, null, false, component);
  }

  public static CommonRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRefreshRecyclerviewBinding)bind(component, view, R.layout.common_refresh_recyclerview);
  }
}
