/*
 * Declares typed fields for the ai_snap_record_list layout: a calendar layout and calendar view, a
 * refreshable list, its swipe container and an empty-state text. It also provides the static entry
 * points that produce a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding, either inflateInternal or bind, with R.layout.ai_snap_record_list, and the
 * object it produces is returned as this type. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class AiSnapRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields a subclass
   * tracks. The view arguments are stored as the public final fields without any null check here.
   */
  protected AiSnapRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, XRecyclerView recyclerview,
      XSwipeRefreshLayout swipeLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static AiSnapRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AiSnapRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated. ViewDataBinding handles parent and
    // attachToParent itself, unlike the ViewBinding classes, which attach with addView.
    return ViewDataBinding.<AiSnapRecordListBinding>inflateInternal(inflater, R.layout.ai_snap_record_list, parent, attachToParent, component);
  }

  @NonNull
  public static AiSnapRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AiSnapRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<AiSnapRecordListBinding>inflateInternal(inflater, R.layout.ai_snap_record_list, null, false, component);
  }

  public static AiSnapRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AiSnapRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given, and its result is cast to
    // this type.
    return (AiSnapRecordListBinding)bind(component, view, R.layout.ai_snap_record_list);
  }
}
