/*
 * Abstract data-binding type for R.layout.video_new_items; the static helpers return the generated
 * VideoNewItemsBindingImpl. Each inflate and bind overload ends in ViewDataBinding, which resolves
 * the binding class from the layout id. The short overloads fill in DataBindingUtil's default
 * component.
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
 * Data binding base class for video_new_items. The layout binds no views by field.
 */
public abstract class VideoNewItemsBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, because it observes no fields.
   */
  protected VideoNewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.<VideoNewItemsBinding>inflateInternal(inflater, R.layout.video_new_items, root, attachToRoot, component);
  }

  @NonNull
  public static VideoNewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML layout params of the root wait until the caller adds
    // it to a view group.
    return ViewDataBinding.<VideoNewItemsBinding>inflateInternal(inflater, R.layout.video_new_items, null, false, component);
  }

  public static VideoNewItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoNewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view inflated from video_new_items; the cast assumes the binding found for it
    // has this type.
    return (VideoNewItemsBinding)bind(component, view, R.layout.video_new_items);
  }
}
