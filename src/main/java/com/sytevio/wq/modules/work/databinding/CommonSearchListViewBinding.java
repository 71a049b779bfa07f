/*
 * Declares the typed handle for the common_search_list_view layout; it holds no view fields, so it
 * carries only the layout identity and the static factories. inflate builds new views from
 * R.layout.common_search_list_view and bind wraps existing ones, with the component-free overloads
 * supplying DataBindingUtil.getDefaultComponent().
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
 * Data binding base class for common_search_list_view. The layout binds no views by field.
 */
public abstract class CommonSearchListViewBinding extends ViewDataBinding {
  protected CommonSearchListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; there are no fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonSearchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; it otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchListViewBinding>inflateInternal(inflater, R.layout.common_search_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller gets a detached tree and must place it itself.
    return ViewDataBinding.<CommonSearchListViewBinding>inflateInternal(inflater, R.layout.common_search_list_view, null, false, component);
  }

  public static CommonSearchListViewBinding bind(@NonNull View view) {
    // view should be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonSearchListViewBinding)bind(component, view, R.layout.common_search_list_view);
  }
}
