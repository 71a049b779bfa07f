/*
 * Holds typed references to the list and refresh layout of activity_deeppit_project_situation.
 * Both are final and are set once by the protected constructor. The inflate overloads build a new
 * view tree from that layout, and the bind overloads attach to an existing one. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, and that
 * twin does the work through ViewDataBinding with this layout's resource id.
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
 * Data binding base class for activity_deeppit_project_situation. Fields: recyclerView, swipeLayout.
 */
public abstract class ActivityDeeppitProjectSituationBinding extends ViewDataBinding {
  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;

  @NonNull
  public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

  /**
   * The views are stored as given without checks, and _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityDeeppitProjectSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView,
      com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityDeeppitProjectSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityDeeppitProjectSituationBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_situation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeppitProjectSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a container itself.
    return ViewDataBinding.<ActivityDeeppitProjectSituationBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_situation, null, false, component);
  }

  /**
   * Binds an already inflated tree; the result is cast on the assumption that view came from this
   * layout.
   */
  public static ActivityDeeppitProjectSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeeppitProjectSituationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout's resource id, cast to this type.
    return (ActivityDeeppitProjectSituationBinding)bind(component, view, R.layout.activity_deeppit_project_situation);
  }
}
