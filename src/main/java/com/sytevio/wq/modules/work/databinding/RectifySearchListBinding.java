/*
 * Declares the data-binding type for the rectify_search_list layout and exposes its btnReset and
 * btnSure SuperButtons as final fields. Every static factory funnels into ViewDataBinding, which
 * inflates or maps the layout and builds the concrete subclass. That subclass fills these fields
 * through the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public abstract class RectifySearchListBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnReset;

  @NonNull
  public final SuperButton btnSure;

  protected RectifySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnReset, SuperButton btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSure = btnSure;
  }

  @NonNull
  public static RectifySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set, and
    // forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RectifySearchListBinding>inflateInternal(inflater, R.layout.rectify_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static RectifySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is left detached and gets no parent layout
    // params.
    return ViewDataBinding.<RectifySearchListBinding>inflateInternal(inflater, R.layout.rectify_search_list, null, false, component);
  }

  @NonNull
  public static RectifySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding picks the binding class from the layout id. The cast
    // holds only when view was inflated from rectify_search_list.
    return (RectifySearchListBinding)bind(component, view, R.layout.rectify_search_list);
  }
}
