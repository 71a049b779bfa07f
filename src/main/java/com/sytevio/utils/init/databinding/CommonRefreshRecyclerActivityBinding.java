/*
 * Abstract binding type for common_refresh_recycler_activity, created through static inflate and
 * bind methods. The overloads without a component obtain DataBindingUtil's default component and
 * forward it to the deprecated overload that accepts one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.common_refresh_recycler_activity.
 */
package com.sytevio.utils.init.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.R;

/**
 * Data binding base class for common_refresh_recycler_activity. The layout binds no views by field.
 */
public abstract class CommonRefreshRecyclerActivityBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and observed-field count through to ViewDataBinding unchanged.
   */
  protected CommonRefreshRecyclerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonRefreshRecyclerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRefreshRecyclerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<CommonRefreshRecyclerActivityBinding>inflateInternal(inflater, R.layout.common_refresh_recycler_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRefreshRecyclerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRefreshRecyclerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must insert getRoot() into a view hierarchy.
    return ViewDataBinding.<CommonRefreshRecyclerActivityBinding>inflateInternal(inflater, R.layout.common_refresh_recycler_activity, null, false, component);
  }

  public static CommonRefreshRecyclerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshRecyclerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from this layout; the found or new binding is cast to this type.
    return (CommonRefreshRecyclerActivityBinding)bind(component, view, R.layout.common_refresh_recycler_activity);
  }
}
