/*
 * Declares the binding type for the activity_schedule_lagging_ranking layout. It gives typed
 * access to the project name and progress text views, a divider image and a swipe-refresh list,
 * plus the included toolbar as a nested binding. All inflate and bind overloads end in
 * ViewDataBinding, keyed by this layout's ID, which builds the concrete subclass. Those without a
 * component argument fill in DataBindingUtil's default one.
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

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityScheduleLaggingRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualProgress;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final ImageView horizontalLine;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalConstructionSchedule;

  /**
   * Fields are assigned once here from views the subclass has already looked up and cast;
   * commonToolbar is a binding object, not a view.
   */
  protected ActivityScheduleLaggingRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualProgress, CommonToolbarNewPagerBinding commonToolbar,
      ImageView horizontalLine, TextView projectName, XRecyclerView recyclerView,
      XSwipeRefreshLayout refreshLayout, TextView totalConstructionSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualProgress = actualProgress;
    this.commonToolbar = commonToolbar;
    this.horizontalLine = horizontalLine;
    this.projectName = projectName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.totalConstructionSchedule = totalConstructionSchedule;
  }

  @NonNull
  public static ActivityScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the implementation; root and attachToRoot decide only where the
    // inflated tree is placed.
    return ViewDataBinding.<ActivityScheduleLaggingRankingBinding>inflateInternal(inflater, R.layout.activity_schedule_lagging_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout is built detached for the caller to add later.
    return ViewDataBinding.<ActivityScheduleLaggingRankingBinding>inflateInternal(inflater, R.layout.activity_schedule_lagging_ranking, null, false, component);
  }

  public static ActivityScheduleLaggingRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleLaggingRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID mapping to this binding type, so a view from another layout
    // does not yield this class.
    return (ActivityScheduleLaggingRankingBinding)bind(component, view, R.layout.activity_schedule_lagging_ranking);
  }
}
