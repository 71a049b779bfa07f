/*
 * Holds the list, swipe refresh layout and count text of the activity_subwayquality layout as
 * public final fields, and offers inflate and bind entry points for it. Overloads without a
 * component argument call the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in
 * turn go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_subwayquality.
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

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivitySubwayqualityBinding extends ViewDataBinding {
  public final XRecyclerView recyclerview;

  public final XSwipeRefreshLayout swipeLayout;

  public final TextView tvNum;

  /**
   * The subclass passes views it has already looked up, and this constructor only records them.
   */
  protected ActivitySubwayqualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivitySubwayqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwayqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySubwayqualityBinding>inflateInternal(inflater, R.layout.activity_subwayquality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubwayqualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwayqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubwayqualityBinding>inflateInternal(inflater, R.layout.activity_subwayquality, null, false, component);
  }

  public static ActivitySubwayqualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubwayqualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_subwayquality.
    return (ActivitySubwayqualityBinding)bind(component, view, R.layout.activity_subwayquality);
  }
}
