/*
 * Abstract data-binding holder for the danger_pj_time_axis layout that exposes three text views by
 * field and creates or attaches instances through ViewDataBinding. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal or bind with the fixed layout id. DangerPjTimeAxisBindingImpl fills the fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public abstract class DangerPjTimeAxisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final CornerTextView tvState;

  /**
   * Subclasses hand over the views they already found. _localFieldCount is how many observable
   * fields the subclass tracks, and DangerPjTimeAxisBindingImpl passes 0.
   */
  protected DangerPjTimeAxisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlanDate, TextView tvPlanName, CornerTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
    this.tvState = tvState;
  }

  @NonNull
  public static DangerPjTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.danger_pj_time_axis under root, adding it to root only
    // when attachToRoot is true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<DangerPjTimeAxisBinding>inflateInternal(inflater, R.layout.danger_pj_time_axis, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<DangerPjTimeAxisBinding>inflateInternal(inflater, R.layout.danger_pj_time_axis, null, false, component);
  }

  public static DangerPjTimeAxisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjTimeAxisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the fixed layout id, so view must be the root
    // of a danger_pj_time_axis layout.
    return (DangerPjTimeAxisBinding)bind(component, view, R.layout.danger_pj_time_axis);
  }
}
