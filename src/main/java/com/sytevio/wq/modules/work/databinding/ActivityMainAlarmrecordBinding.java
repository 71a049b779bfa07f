/*
 * Declares the data-binding type for a layout that puts a recycler view inside a swipe-to-refresh
 * container. Both views are public final fields set by the protected constructor from a concrete
 * subclass. The inflate and bind overloads delegate to ViewDataBinding with this layout's id,
 * using DataBindingUtil's default component unless the caller passes one through the deprecated
 * overloads.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityMainAlarmrecordBinding extends ViewDataBinding {
  /**
   * List view of the screen; the concrete subclass takes it from slot 5 of the bindings array.
   */
  public final XRecyclerView recyclerview;

  /**
   * Refresh container; the concrete subclass takes it from slot 4 of the bindings array.
   */
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * _localFieldCount is the number of observed fields in the subclass; 0 is passed here.
   */
  protected ActivityMainAlarmrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityMainAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding for it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMainAlarmrecordBinding>inflateInternal(inflater, R.layout.activity_main_alarmrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAlarmrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the view is created unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityMainAlarmrecordBinding>inflateInternal(inflater, R.layout.activity_main_alarmrecord, null, false, component);
  }

  @NonNull
  public static ActivityMainAlarmrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAlarmrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view inflated from this layout and casts it to this type.
    return (ActivityMainAlarmrecordBinding)bind(component, view, R.layout.activity_main_alarmrecord);
  }
}
