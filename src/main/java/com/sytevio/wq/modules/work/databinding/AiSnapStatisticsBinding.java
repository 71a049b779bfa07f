/*
 * Declares typed fields for the ai_snap_statistics layout: a calendar layout and calendar view, a
 * feedback image and a nested scroll view. It also provides the static inflate and bind entry
 * points for that layout. Each overload passes R.layout.ai_snap_statistics to ViewDataBinding,
 * either inflateInternal or bind, and returns its result as this type. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(), so callers normally never pass one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sytevio.wq.modules.work.R;

public abstract class AiSnapStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The local field count and binding component go to ViewDataBinding. The four views become the
   * public fields as given, with no null check.
   */
  protected AiSnapStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView ivFeedback,
      NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivFeedback = ivFeedback;
    this.scrollview = scrollview;
  }

  @NonNull
  public static AiSnapStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AiSnapStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding does the inflating and, when attachToParent is true, the attaching to
    // parent.
    return ViewDataBinding.<AiSnapStatisticsBinding>inflateInternal(inflater, R.layout.ai_snap_statistics, parent, attachToParent, component);
  }

  @NonNull
  public static AiSnapStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AiSnapStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and attachToParent false, so the root is returned detached and without
    // container layout params.
    return ViewDataBinding.<AiSnapStatisticsBinding>inflateInternal(inflater, R.layout.ai_snap_statistics, null, false, component);
  }

  public static AiSnapStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AiSnapStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates for the view, and the result is
    // cast to this type.
    return (AiSnapStatisticsBinding)bind(component, view, R.layout.ai_snap_statistics);
  }
}
