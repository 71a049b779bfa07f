/*
 * Declares the binding type for the activity_schedule_index layout. It gives typed access to the
 * app bar, the progress view, the swipe-refresh list and six text views. The inflate and bind
 * overloads all end in ViewDataBinding, keyed by this layout's ID, which creates the concrete
 * subclass. The forms without a component argument use DataBindingUtil's default one. Callers work
 * with these fields directly.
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

import cn.dorbetec.zz.java.widge.PmsScheduleProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityScheduleIndexBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PmsScheduleProgressView pmsProgressView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanProgress;

  @NonNull
  public final TextView tvRealDate;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * The subclass passes every view already cast; the base keeps the root and sizes its observer
   * slots from _localFieldCount.
   */
  protected ActivityScheduleIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PmsScheduleProgressView pmsProgressView,
      XRecyclerView recyclerView, XSwipeRefreshLayout swipeLayout, TextView tvDelay,
      TextView tvPlan, TextView tvPlanDate, TextView tvPlanProgress, TextView tvRealDate,
      TextView tvUpdateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.pmsProgressView = pmsProgressView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvDelay = tvDelay;
    this.tvPlan = tvPlan;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanProgress = tvPlanProgress;
    this.tvRealDate = tvRealDate;
    this.tvUpdateDate = tvUpdateDate;
  }

  @NonNull
  public static ActivityScheduleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the layout ID decides which
    // implementation is built.
    return ViewDataBinding.<ActivityScheduleIndexBinding>inflateInternal(inflater, R.layout.activity_schedule_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree is returned detached for the caller to add later.
    return ViewDataBinding.<ActivityScheduleIndexBinding>inflateInternal(inflater, R.layout.activity_schedule_index, null, false, component);
  }

  /**
   * Uses the default component; the view must come from this layout for the cast in the overload
   * below to succeed.
   */
  public static ActivityScheduleIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScheduleIndexBinding)bind(component, view, R.layout.activity_schedule_index);
  }
}
