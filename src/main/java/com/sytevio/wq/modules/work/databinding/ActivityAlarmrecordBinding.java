/*
 * Declares the data-binding base for the alarm-record layout, holding its XRecyclerView and
 * XSwipeRefreshLayout as final public fields. The static inflate and bind methods that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call into ViewDataBinding with R.layout.activity_alarmrecord. The protected constructor receives
 * the already resolved views from a subclass.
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

public abstract class ActivityAlarmrecordBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  protected ActivityAlarmrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning, but the return value is the
    // binding rather than the view.
    return ViewDataBinding.<ActivityAlarmrecordBinding>inflateInternal(inflater, R.layout.activity_alarmrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityAlarmrecordBinding>inflateInternal(inflater, R.layout.activity_alarmrecord, null, false, component);
  }

  public static ActivityAlarmrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's binding result for this layout to this base type.
    return (ActivityAlarmrecordBinding)bind(component, view, R.layout.activity_alarmrecord);
  }
}
