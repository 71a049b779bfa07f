/*
 * Offers typed inflate and bind helpers for video_center_monitor_photo_graphy_filter_fragment.
 * Each convenience overload adds DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload with an explicit component. That overload passes
 * R.layout.video_center_monitor_photo_graphy_filter_fragment to ViewDataBinding.inflateInternal or
 * to the protected bind. Because the layout exposes no views by field, the class stores nothing.
 * Callers receive the concrete implementation through this abstract type.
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
 * Data binding base class for video_center_monitor_photo_graphy_filter_fragment. The layout binds no views by field.
 */
public abstract class VideoCenterMonitorPhotoGraphyFilterFragmentBinding extends ViewDataBinding {
  /**
   * The count of observable fields is supplied by the subclass, 0 in the implementation, and
   * forwarded unchanged.
   */
  protected VideoCenterMonitorPhotoGraphyFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so results match the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null; with true,
    // root must exist to receive the view.
    return ViewDataBinding.<VideoCenterMonitorPhotoGraphyFilterFragmentBinding>inflateInternal(inflater, R.layout.video_center_monitor_photo_graphy_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; adding it to a view group is up to the caller.
    return ViewDataBinding.<VideoCenterMonitorPhotoGraphyFilterFragmentBinding>inflateInternal(inflater, R.layout.video_center_monitor_photo_graphy_filter_fragment, null, false, component);
  }

  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding bind(@NonNull View view) {
    // Binds with the default component, giving the same result as the deprecated overload called
    // with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCenterMonitorPhotoGraphyFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, since the base bind matches it by the layout
    // id before the cast.
    return (VideoCenterMonitorPhotoGraphyFilterFragmentBinding)bind(component, view, R.layout.video_center_monitor_photo_graphy_filter_fragment);
  }
}
