/*
 * Declares the data-binding class for fragment_env_deviceonline, exposing a search field, two text
 * views, an XSwipeRefreshLayout and an XRecyclerView. The factory methods resolve the layout
 * through ViewDataBinding, which returns the concrete subclass that fills these fields. The
 * preferred overloads differ from the deprecated ones only by supplying DataBindingUtil's default
 * component. Every field is final and assigned once in the constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class FragmentEnvDeviceonlineBinding extends ViewDataBinding {
  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerview;

  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvUpdatetime;

  /**
   * Subclasses pass the views in this parameter order, whatever their order in the layout;
   * _localFieldCount is the number of observable fields ViewDataBinding tracks.
   */
  protected FragmentEnvDeviceonlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerview,
      android.widget.EditText search,
      com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout,
      android.widget.TextView tvOrder, android.widget.TextView tvUpdatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.search = search;
    this.swipeLayout = swipeLayout;
    this.tvOrder = tvOrder;
    this.tvUpdatetime = tvUpdatetime;
  }

  @NonNull
  public static FragmentEnvDeviceonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; with attachToParent true, the parent receives
    // the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEnvDeviceonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, cast to this type.
    return ViewDataBinding.<FragmentEnvDeviceonlineBinding>inflateInternal(inflater, R.layout.fragment_env_deviceonline, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEnvDeviceonlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEnvDeviceonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvDeviceonlineBinding>inflateInternal(inflater, R.layout.fragment_env_deviceonline, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the binding is looked up by layout id.
   */
  public static FragmentEnvDeviceonlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentEnvDeviceonlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of this type.
    return (FragmentEnvDeviceonlineBinding)bind(component, view, R.layout.fragment_env_deviceonline);
  }
}
