/*
 * Declares the typed handle for the common_row_super_text_left_divider layout, which exposes no
 * view fields, so a caller reaches its views through the base class, for example getRoot(). The
 * inflate overloads create new views from R.layout.common_row_super_text_left_divider and bind
 * wraps an existing view. Overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base class for common_row_super_text_left_divider. The layout binds no views by field.
 */
public abstract class CommonRowSuperTextLeftDividerBinding extends ViewDataBinding {
  /**
   * There are no fields to assign, so the constructor just forwards the component, root and
   * observed-field count.
   */
  protected CommonRowSuperTextLeftDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonRowSuperTextLeftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRowSuperTextLeftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; when attachToRoot is false the tree is not
    // added to root, which then only supplies layout params.
    return ViewDataBinding.<CommonRowSuperTextLeftDividerBinding>inflateInternal(inflater, R.layout.common_row_super_text_left_divider, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRowSuperTextLeftDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRowSuperTextLeftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRowSuperTextLeftDividerBinding>inflateInternal(inflater, R.layout.common_row_super_text_left_divider, null, false, component);
  }

  public static CommonRowSuperTextLeftDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRowSuperTextLeftDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this view, and the cast relies
    // on that choice being this type.
    return (CommonRowSuperTextLeftDividerBinding)bind(component, view, R.layout.common_row_super_text_left_divider);
  }
}
