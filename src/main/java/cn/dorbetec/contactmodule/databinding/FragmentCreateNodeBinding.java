/*
 * Supplies typed construction for the fragment_create_node layout. Two inflate paths create a
 * fresh view tree, one with a parent and attach choice and one without, and the bind paths wrap an
 * existing tree. The component-free overloads each insert DataBindingUtil's default component and
 * then delegate to the deprecated overload that takes it.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.contactmodule.R;

/**
 * Data binding base class for fragment_create_node. The layout binds no views by field.
 */
public abstract class FragmentCreateNodeBinding extends ViewDataBinding {
  /**
   * Subclasses report how many observable local fields they register.
   */
  protected FragmentCreateNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true, and root, when not null, supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentCreateNodeBinding>inflateInternal(inflater, R.layout.fragment_create_node, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view to a container itself.
    return ViewDataBinding.<FragmentCreateNodeBinding>inflateInternal(inflater, R.layout.fragment_create_node, null, false, component);
  }

  public static FragmentCreateNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from fragment_create_node, otherwise the cast fails.
    return (FragmentCreateNodeBinding)bind(component, view, R.layout.fragment_create_node);
  }
}
