/*
 * Gives typed access to the activity_face_search layout through static inflate and bind factories.
 * Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_face_search, and the concrete subclass does the wiring. No views are exposed
 * as fields; callers reach the content through getRoot().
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
 * Data binding base class for activity_face_search. The layout binds no views by field.
 */
public abstract class ActivityFaceSearchBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable slots to
   * keep.
   */
  protected ActivityFaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSearchBinding>inflateInternal(inflater, R.layout.activity_face_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a tree.
    return ViewDataBinding.<ActivityFaceSearchBinding>inflateInternal(inflater, R.layout.activity_face_search, null, false, component);
  }

  public static ActivityFaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_face_search layout id and casts it to this type.
    return (ActivityFaceSearchBinding)bind(component, view, R.layout.activity_face_search);
  }
}
