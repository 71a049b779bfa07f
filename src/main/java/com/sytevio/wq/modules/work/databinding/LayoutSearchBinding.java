/*
 * Holds the search field and the operation text view of the search layout, and offers the static
 * ways to create or attach the binding. Every inflate and bind overload resolves against
 * R.layout.layout_search, and the variants without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final TextView tvOperation;

  /**
   * Subclasses pass the two views in this order after resolving them from their slot array.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvOperation = tvOperation;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Delegates to inflateInternal and casts; the concrete type comes from the binding registered
    // for layout_search.
    return (LayoutSearchBinding)inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so container layout params are not applied and the root stays detached.
    return (LayoutSearchBinding)inflateInternal(inflater, R.layout.layout_search, null, false, bindingComponent);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutSearchBinding)bind(bindingComponent, view, R.layout.layout_search);
  }
}
