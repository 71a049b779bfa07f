/*
 * Declares the typed handle for the construction_toolbar_deep_blue layout, which exposes no view
 * fields. Its static inflate overloads produce a binding over newly inflated views of
 * R.layout.construction_toolbar_deep_blue, and bind produces one over views already present. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on.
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
 * Data binding base class for construction_toolbar_deep_blue. The layout binds no views by field.
 */
public abstract class ConstructionToolbarDeepBlueBinding extends ViewDataBinding {
  protected ConstructionToolbarDeepBlueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's observed-field tracking; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConstructionToolbarDeepBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstructionToolbarDeepBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new tree is added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ConstructionToolbarDeepBlueBinding>inflateInternal(inflater, R.layout.construction_toolbar_deep_blue, root, attachToRoot, component);
  }

  @NonNull
  public static ConstructionToolbarDeepBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstructionToolbarDeepBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConstructionToolbarDeepBlueBinding>inflateInternal(inflater, R.layout.construction_toolbar_deep_blue, null, false, component);
  }

  public static ConstructionToolbarDeepBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstructionToolbarDeepBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only if the base class resolves this layout id to this binding type.
    return (ConstructionToolbarDeepBlueBinding)bind(component, view, R.layout.construction_toolbar_deep_blue);
  }
}
