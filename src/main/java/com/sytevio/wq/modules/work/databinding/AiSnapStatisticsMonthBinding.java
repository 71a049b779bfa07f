/*
 * Declares the abstract data-binding type for the ai_snap_statistics_month layout, exposing its
 * recycler view and scroll view. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass, such as
 * AiSnapStatisticsMonthBindingImpl, supplies the view references through the protected
 * constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class AiSnapStatisticsMonthBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks. The subclass
   * shown passes 0.
   */
  protected AiSnapStatisticsMonthBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull XRecyclerView recyclerview,
      @NonNull NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
  }

  @NonNull
  public static AiSnapStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes here, root and attachToRoot go unchanged to inflateInternal,
    // which does the attaching itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSnapStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiSnapStatisticsMonthBinding>inflateInternal(inflater, R.layout.ai_snap_statistics_month, root, attachToRoot, component);
  }

  @NonNull
  public static AiSnapStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSnapStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AiSnapStatisticsMonthBinding>inflateInternal(inflater, R.layout.ai_snap_statistics_month, null, false, component);
  }

  @NonNull
  public static AiSnapStatisticsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiSnapStatisticsMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the ai_snap_statistics_month layout.
    return (AiSnapStatisticsMonthBinding)bind(component, view, R.layout.ai_snap_statistics_month);
  }
}
