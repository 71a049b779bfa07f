/*
 * Provides typed inflate and bind entry points for the activity_mainentrance layout. Overloads
 * without a component supply the default component and forward to the deprecated overloads. Those
 * call ViewDataBinding helpers with R.layout.activity_mainentrance and cast what comes back.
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
 * Data binding base class for activity_mainentrance. The layout binds no views by field.
 */
public abstract class ActivityMainentranceBinding extends ViewDataBinding {
  protected ActivityMainentranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainentranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through as given, so a parent still supplies layout params
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainentranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it as this
    // type.
    return ViewDataBinding.<ActivityMainentranceBinding>inflateInternal(inflater, R.layout.activity_mainentrance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainentranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainentranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainentranceBinding>inflateInternal(inflater, R.layout.activity_mainentrance, null, false, component);
  }

  public static ActivityMainentranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainentranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, under this layout id, and narrows
    // it to this class.
    return (ActivityMainentranceBinding)bind(component, view, R.layout.activity_mainentrance);
  }
}
