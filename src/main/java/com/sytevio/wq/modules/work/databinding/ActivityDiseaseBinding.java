/*
 * Gives typed access to the activity_disease layout through static inflate and bind factories.
 * Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_disease, and the concrete subclass does the view wiring. No views are exposed
 * as fields; callers use getRoot().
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
 * Data binding base class for activity_disease. The layout binds no views by field.
 */
public abstract class ActivityDiseaseBinding extends ViewDataBinding {
  /**
   * Subclass-only constructor. _localFieldCount sets how many observable slots the base class
   * keeps.
   */
  protected ActivityDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseBinding>inflateInternal(inflater, R.layout.activity_disease, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so adding getRoot() to a view tree is left
    // to the caller.
    return ViewDataBinding.<ActivityDiseaseBinding>inflateInternal(inflater, R.layout.activity_disease, null, false, component);
  }

  public static ActivityDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view by the activity_disease layout id and casts it to this type.
    return (ActivityDiseaseBinding)bind(component, view, R.layout.activity_disease);
  }
}
