/*
 * Gives code typed access to three views of the hydro_power_view_expand_list_filter layout: a
 * FrameLayout exposed as rootView, an XSwipeRefreshLayout and an XRecyclerView. These are held in
 * final fields on the data binding base class. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.hydro_power_view_expand_list_filter, using the caller's
 * component or DataBindingUtil's default one. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class HydroPowerViewExpandListFilterBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected HydroPowerViewExpandListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView recyclerview, FrameLayout rootView,
      XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static HydroPowerViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates the layout into parent and returns the binding typed as this class.
    return ViewDataBinding.<HydroPowerViewExpandListFilterBinding>inflateInternal(inflater, R.layout.hydro_power_view_expand_list_filter, parent, attachToParent, component);
  }

  @NonNull
  public static HydroPowerViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerViewExpandListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate the root standalone, with no layout params
    // from a parent.
    return ViewDataBinding.<HydroPowerViewExpandListFilterBinding>inflateInternal(inflater, R.layout.hydro_power_view_expand_list_filter, null, false, component);
  }

  public static HydroPowerViewExpandListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HydroPowerViewExpandListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a hydro_power_view_expand_list_filter hierarchy.
    return (HydroPowerViewExpandListFilterBinding)bind(component, view, R.layout.hydro_power_view_expand_list_filter);
  }
}
