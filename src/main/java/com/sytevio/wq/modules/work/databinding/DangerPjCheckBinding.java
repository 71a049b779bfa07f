/*
 * Declares the typed handle for the danger_pj_check layout, exposing one ImageView, one
 * LinearLayout and three TextViews as final fields that the constructor sets once. Static inflate
 * overloads create new views from R.layout.danger_pj_check, and bind wraps a view that already
 * exists. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * their component-taking counterparts.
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
 * Data binding base class for danger_pj_check. Fields: ivTips, llPicture, tvPlanDate, tvPlanName, tvTips.
 */
public abstract class DangerPjCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTips;

  @NonNull
  public final android.widget.LinearLayout llPicture;

  @NonNull
  public final android.widget.TextView tvPlanDate;

  /**
   * Filled from the view whose id is tv_planName.
   */
  @NonNull
  public final android.widget.TextView tvPlanName;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The argument order must match the subclass's casts of bindings[1] through bindings[5].
   */
  protected DangerPjCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTips,
      android.widget.LinearLayout llPicture,
      android.widget.TextView tvPlanDate,
      android.widget.TextView tvPlanName,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.llPicture = llPicture;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DangerPjCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree; attachToRoot decides whether that tree is added to
    // root.
    return ViewDataBinding.<DangerPjCheckBinding>inflateInternal(inflater, R.layout.danger_pj_check, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: root is null and nothing is attached, so the caller must place the
    // returned views.
    return ViewDataBinding.<DangerPjCheckBinding>inflateInternal(inflater, R.layout.danger_pj_check, null, false, component);
  }

  public static DangerPjCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class built a DangerPjCheckBinding for this layout id.
    return (DangerPjCheckBinding)bind(component, view, R.layout.danger_pj_check);
  }
}
