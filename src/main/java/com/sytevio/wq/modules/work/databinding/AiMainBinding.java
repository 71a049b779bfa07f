/*
 * Provides typed inflate and bind entry points for the ai_main layout. Overloads without a
 * component add the default component and forward to the deprecated overloads. Those call
 * ViewDataBinding helpers with R.layout.ai_main and cast the binding they return.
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
 * Data binding base class for ai_main. The layout binds no views by field.
 */
public abstract class AiMainBinding extends ViewDataBinding {
  protected AiMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed unchanged, so the parent still gives layout params
    // when attach is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it as this
    // type.
    return ViewDataBinding.<AiMainBinding>inflateInternal(inflater, R.layout.ai_main, root, attachToRoot, component);
  }

  @NonNull
  public static AiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMainBinding>inflateInternal(inflater, R.layout.ai_main, null, false, component);
  }

  public static AiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated and casts it to this class.
    return (AiMainBinding)bind(component, view, R.layout.ai_main);
  }
}
