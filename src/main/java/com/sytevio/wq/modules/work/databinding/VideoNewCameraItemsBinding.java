/*
 * Abstract data-binding type for R.layout.video_new_camera_items; callers get the concrete
 * VideoNewCameraItemsBindingImpl through these static helpers. Each inflate and bind overload goes
 * through ViewDataBinding, which finds the binding class for the layout id and builds it. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Data binding base class for video_new_camera_items. The layout binds no views by field.
 */
public abstract class VideoNewCameraItemsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected VideoNewCameraItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoNewCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on as given, so with true the inflated view is added to root.
    return ViewDataBinding.<VideoNewCameraItemsBinding>inflateInternal(inflater, R.layout.video_new_camera_items, root, attachToRoot, component);
  }

  @NonNull
  public static VideoNewCameraItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller places the
    // view.
    return ViewDataBinding.<VideoNewCameraItemsBinding>inflateInternal(inflater, R.layout.video_new_camera_items, null, false, component);
  }

  public static VideoNewCameraItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoNewCameraItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from video_new_camera_items.
    return (VideoNewCameraItemsBinding)bind(component, view, R.layout.video_new_camera_items);
  }
}
