/*
 * Holds typed references to the list and refresh layout of activity_deeppit_project_index. Both
 * are final and are set once by the protected constructor. The inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to an existing one. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, and that twin calls
 * into ViewDataBinding. The three-argument inflate is the one to use when adding to a known
 * parent.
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

/**
 * Data binding base class for activity_deeppit_project_index. Fields: recyclerView, swipeLayout.
 */
public abstract class ActivityDeeppitProjectIndexBinding extends ViewDataBinding {
  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

  /**
   * The views are stored exactly as the subclass passes them, and _localFieldCount is handed to
   * the base class.
   */
  protected ActivityDeeppitProjectIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView,
      com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityDeeppitProjectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityDeeppitProjectIndexBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeppitProjectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ActivityDeeppitProjectIndexBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_index, null, false, component);
  }

  /**
   * Binds an already inflated tree; the result is cast on the assumption that view came from this
   * layout.
   */
  public static ActivityDeeppitProjectIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeeppitProjectIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout's resource id.
    return (ActivityDeeppitProjectIndexBinding)bind(component, view, R.layout.activity_deeppit_project_index);
  }
}
