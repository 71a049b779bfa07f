/*
 * Declares the fields of the activity_dangerwork_task layout for data binding: a bottom
 * ConstraintLayout holding left and right TextViews. The static overloads differ only in whether
 * the caller supplies a binding component or a parent. Each one passes the same layout id to
 * ViewDataBinding, which returns the concrete subclass instance.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class ActivityDangerworkTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only the bottom bar views are exposed here. ActivityDangerworkTaskBindingImpl keeps the
   * toolbar and included list bindings in its own private fields.
   */
  protected ActivityDangerworkTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityDangerworkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the layout gets no params from a parent.
    return ViewDataBinding.<ActivityDangerworkTaskBinding>inflateInternal(inflater, R.layout.activity_dangerwork_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDangerworkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives an unattached hierarchy and adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityDangerworkTaskBinding>inflateInternal(inflater, R.layout.activity_dangerwork_task, null, false, component);
  }

  @NonNull
  public static ActivityDangerworkTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so the view must come from
    // activity_dangerwork_task.
    return (ActivityDangerworkTaskBinding)bind(component, view, R.layout.activity_dangerwork_task);
  }
}
