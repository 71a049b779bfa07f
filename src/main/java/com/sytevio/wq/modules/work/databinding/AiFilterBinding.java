/*
 * Creates or attaches typed bindings for the ai_filter layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * pass R.layout.ai_filter to the ViewDataBinding helpers and cast the result.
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
 * Data binding base class for ai_filter. The layout binds no views by field.
 */
public abstract class AiFilterBinding extends ViewDataBinding {
  protected AiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded as given, so a parent still provides layout params
    // when attach is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding registered for it, cast to this type.
    return ViewDataBinding.<AiFilterBinding>inflateInternal(inflater, R.layout.ai_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiFilterBinding>inflateInternal(inflater, R.layout.ai_filter, null, false, component);
  }

  public static AiFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view under this layout id and narrows it to this class.
    return (AiFilterBinding)bind(component, view, R.layout.ai_filter);
  }
}
