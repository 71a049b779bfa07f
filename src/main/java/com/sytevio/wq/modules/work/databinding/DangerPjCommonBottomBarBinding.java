/*
 * Declares the typed handle for the danger_pj_common_bottom_bar layout, which exposes no view
 * fields. inflate builds new views from R.layout.danger_pj_common_bottom_bar and bind wraps an
 * existing view. The overloads without a component supply DataBindingUtil.getDefaultComponent() to
 * the ones that take it.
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
 * Data binding base class for danger_pj_common_bottom_bar. The layout binds no views by field.
 */
public abstract class DangerPjCommonBottomBarBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there is nothing of its own to store.
   */
  protected DangerPjCommonBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DangerPjCommonBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCommonBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is nullable; when attachToRoot is false it only supplies layout params and the tree is
    // not added to it.
    return ViewDataBinding.<DangerPjCommonBottomBarBinding>inflateInternal(inflater, R.layout.danger_pj_common_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjCommonBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCommonBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DangerPjCommonBottomBarBinding>inflateInternal(inflater, R.layout.danger_pj_common_bottom_bar, null, false, component);
  }

  public static DangerPjCommonBottomBarBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjCommonBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DangerPjCommonBottomBarBinding)bind(component, view, R.layout.danger_pj_common_bottom_bar);
  }
}
