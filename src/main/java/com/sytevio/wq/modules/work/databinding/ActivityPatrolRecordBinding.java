/*
 * Declares the three typed view handles for the patrol record screen: a search field, a
 * refreshable list and its swipe container. Each static inflate and bind overload that omits a
 * component resolves DataBindingUtil's default one. It then calls ViewDataBinding with the
 * activity_patrol_record layout id. The constructor only stores the views a subclass passes in.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityPatrolRecordBinding extends ViewDataBinding {

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * Stores the views as given; nullness is declared by the annotations and not checked here.
   */
  protected ActivityPatrolRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PmsEditText etSearch, XRecyclerView recyclerview,
      XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_record, null, false, component);
  }

  public static ActivityPatrolRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_patrol_record.
    return (ActivityPatrolRecordBinding)bind(component, view, R.layout.activity_patrol_record);
  }
}
