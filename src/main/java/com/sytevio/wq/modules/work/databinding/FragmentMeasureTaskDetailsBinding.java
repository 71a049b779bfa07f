/*
 * Gives a typed handle on the fragment_measure_task_details layout, which exposes no view fields,
 * so content is reached through getRoot(). The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view of it. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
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
 * Data binding base class for fragment_measure_task_details. The layout binds no views by field.
 */
public abstract class FragmentMeasureTaskDetailsBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding only; there are no fields to fill.
   */
  protected FragmentMeasureTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the hierarchy to root; with false, root may be null.
   */
  @NonNull
  public static FragmentMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_measure_task_details, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so getRoot() must be placed in a view tree by the caller.
   */
  @NonNull
  public static FragmentMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_measure_task_details, null, false, component);
  }

  public static FragmentMeasureTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It casts whatever ViewDataBinding.bind returns for this layout id, so the view
   * must be this layout's root.
   */
  @Deprecated
  public static FragmentMeasureTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeasureTaskDetailsBinding)bind(component, view, R.layout.fragment_measure_task_details);
  }
}
