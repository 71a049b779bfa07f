/*
 * Gives typed access to the activity_facewhthin_search_list layout and exposes one included layout
 * as a nested LayoutSearchBinding field. The concrete subclass builds that child binding while
 * mapping the tree and passes it to the protected constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_facewhthin_search_list. Callers reach the views inside the included layout
 * through inMasterSearch rather than through this class.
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
 * Data binding base class for activity_facewhthin_search_list. Fields: inMasterSearch.
 */
public abstract class ActivityFacewhthinSearchListBinding extends ViewDataBinding {
  /**
   * A child binding for the included layout_search. Its own fields give access to the included
   * views, and the parent keeps it in step with itself.
   */
  @NonNull
  public final com.sytevio.wq.modules.work.databinding.LayoutSearchBinding inMasterSearch;

  /**
   * Receives the child binding that the subclass resolved from bindings[1].
   */
  protected ActivityFacewhthinSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sytevio.wq.modules.work.databinding.LayoutSearchBinding inMasterSearch) {
    // The base class is set up before the final field is assigned, and the field is never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inMasterSearch = inMasterSearch;
  }

  @NonNull
  public static ActivityFacewhthinSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacewhthinSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacewhthinSearchListBinding>inflateInternal(inflater, R.layout.activity_facewhthin_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacewhthinSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacewhthinSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places getRoot() in a view
    // tree.
    return ViewDataBinding.<ActivityFacewhthinSearchListBinding>inflateInternal(inflater, R.layout.activity_facewhthin_search_list, null, false, component);
  }

  public static ActivityFacewhthinSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacewhthinSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_facewhthin_search_list layout id and casts it to this
    // type.
    return (ActivityFacewhthinSearchListBinding)bind(component, view, R.layout.activity_facewhthin_search_list);
  }
}
