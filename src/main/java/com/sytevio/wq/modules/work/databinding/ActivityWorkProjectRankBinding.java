/*
 * Declares the data-binding holder type for the activity_work_project_rank layout and exposes its
 * XRecyclerView and XSwipeRefreshLayout as final fields. Each static inflate and bind overload
 * ends in ViewDataBinding, which creates the concrete binding for the layout id; the result is
 * returned cast to this type. Overloads without a component argument supply DataBindingUtil's
 * default component, and the deprecated ones take a component explicitly.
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

public abstract class ActivityWorkProjectRankBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * A subclass passes in the views it has already found in the tree; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityWorkProjectRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityWorkProjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkProjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityWorkProjectRankBinding>inflateInternal(inflater, R.layout.activity_work_project_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkProjectRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkProjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated tree detached from any parent.
    return ViewDataBinding.<ActivityWorkProjectRankBinding>inflateInternal(inflater, R.layout.activity_work_project_rank, null, false, component);
  }

  public static ActivityWorkProjectRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkProjectRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a binding of this type; a view inflated from
    // another layout does not fit it.
    return (ActivityWorkProjectRankBinding)bind(component, view, R.layout.activity_work_project_rank);
  }
}
