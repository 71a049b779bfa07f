/*
 * Abstract binding type for common_tablayout_viewpager_without_toolbar, reached through static
 * inflate and bind methods. When no component is given, DataBindingUtil's default component is
 * fetched and handed to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, passing
 * R.layout.common_tablayout_viewpager_without_toolbar as the layout id.
 */
package com.sytevio.utils.init.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.R;

/**
 * Data binding base class for common_tablayout_viewpager_without_toolbar. The layout binds no views by field.
 */
public abstract class CommonTablayoutViewpagerWithoutToolbarBinding extends ViewDataBinding {
  /**
   * Sends the component, root and observed-field count straight up to ViewDataBinding.
   */
  protected CommonTablayoutViewpagerWithoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonTablayoutViewpagerWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTablayoutViewpagerWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only if attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<CommonTablayoutViewpagerWithoutToolbarBinding>inflateInternal(inflater, R.layout.common_tablayout_viewpager_without_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTablayoutViewpagerWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTablayoutViewpagerWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<CommonTablayoutViewpagerWithoutToolbarBinding>inflateInternal(inflater, R.layout.common_tablayout_viewpager_without_toolbar, null, false, component);
  }

  public static CommonTablayoutViewpagerWithoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTablayoutViewpagerWithoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the found or created binding is cast to this
    // type.
    return (CommonTablayoutViewpagerWithoutToolbarBinding)bind(component, view, R.layout.common_tablayout_viewpager_without_toolbar);
  }
}
