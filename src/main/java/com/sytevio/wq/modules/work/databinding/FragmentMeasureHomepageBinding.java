/*
 * Gives a typed handle on the fragment_measure_homepage layout. No views are exposed as fields, so
 * content is reached through getRoot(). The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Data binding base class for fragment_measure_homepage. The layout binds no views by field.
 */
public abstract class FragmentMeasureHomepageBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to fill.
   */
  protected FragmentMeasureHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMeasureHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is passed through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMeasureHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureHomepageBinding>inflateInternal(inflater, R.layout.fragment_measure_homepage, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FragmentMeasureHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureHomepageBinding>inflateInternal(inflater, R.layout.fragment_measure_homepage, null, false, component);
  }

  /**
   * The view must be the root of a fragment_measure_homepage hierarchy for the cast to hold.
   */
  public static FragmentMeasureHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeasureHomepageBinding)bind(component, view, R.layout.fragment_measure_homepage);
  }
}
