/*
 * Binds the fragment_dangerwork_main layout, which exposes no view fields, so the class only
 * offers ways to obtain a binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind returns the binding for a view that already holds it.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to those
 * that take one.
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
 * Data binding base class for fragment_dangerwork_main. The layout binds no views by field.
 */
public abstract class FragmentDangerworkMainBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class; the concrete subclass supplies 0.
   */
  protected FragmentDangerworkMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDangerworkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDangerworkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentDangerworkMainBinding>inflateInternal(inflater, R.layout.fragment_dangerwork_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDangerworkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDangerworkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentDangerworkMainBinding>inflateInternal(inflater, R.layout.fragment_dangerwork_main, null, false, component);
  }

  public static FragmentDangerworkMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDangerworkMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view came from fragment_dangerwork_main.
    return (FragmentDangerworkMainBinding)bind(component, view, R.layout.fragment_dangerwork_main);
  }
}
