/*
 * Declares the typed fields of the ft_inspect_status_danger_level layout: a title text view, a top
 * RecyclerView, a swipe-refresh container and a main XRecyclerView. Callers obtain an instance
 * through the static inflate and bind overloads. These overloads either inflate the layout or
 * attach to an existing view, and they pass the layout id to ViewDataBinding. When no component is
 * given, DataBindingUtil's default component is used. The runtime builds the concrete subclass,
 * whose constructor supplies the four views to this class's constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

/**
 * This class holds all of the variables that are used in the
 * layout file. Create a single instance of this class
 * with {@link FtInspectStatusDangerLevelBinding#inflate(LayoutInflater,
 * ViewGroup, boolean)}.
 */
public abstract class FtInspectStatusDangerLevelBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is final afterwards.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  protected FtInspectStatusDangerLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView recyclerView, XSwipeRefreshLayout swipeLayout,
      TextView titleView, RecyclerView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleView = titleView;
    this.topRecyclerView = topRecyclerView;
  }

  @NonNull
  public static FtInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FtInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it with the given component, returning it
    // typed as this class.
    return ViewDataBinding.<FtInspectStatusDangerLevelBinding>inflateInternal(inflater, R.layout.ft_inspect_status_danger_level, root, attachToRoot, component);
  }

  @NonNull
  public static FtInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FtInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters have no parent to be resolved
    // against.
    return ViewDataBinding.<FtInspectStatusDangerLevelBinding>inflateInternal(inflater, R.layout.ft_inspect_status_danger_level, null, false, component);
  }

  public static FtInspectStatusDangerLevelBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FtInspectStatusDangerLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view; the result is cast
    // back to this type.
    return (FtInspectStatusDangerLevelBinding)bind(component, view, R.layout.ft_inspect_status_danger_level);
  }
}
