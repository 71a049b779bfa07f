/*
 * Offers typed factories for the ai_project_filter layout that inflate it fresh or wrap a view
 * that already exists. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads. Those pass R.layout.ai_project_filter to the ViewDataBinding
 * helpers and cast the result.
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
 * Data binding base class for ai_project_filter. The layout binds no views by field.
 */
public abstract class AiProjectFilterBinding extends ViewDataBinding {
  protected AiProjectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AiProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are kept, so the parent still provides layout params
    // when attach is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id; inflateInternal returns the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<AiProjectFilterBinding>inflateInternal(inflater, R.layout.ai_project_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AiProjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiProjectFilterBinding>inflateInternal(inflater, R.layout.ai_project_filter, null, false, component);
  }

  public static AiProjectFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiProjectFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows it to this type.
    return (AiProjectFilterBinding)bind(component, view, R.layout.ai_project_filter);
  }
}
