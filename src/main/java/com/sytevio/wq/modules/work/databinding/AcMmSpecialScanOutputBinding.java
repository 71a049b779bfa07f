/*
 * Abstract data-binding base for the ac_mm_special_scan_output layout: it holds four final view
 * references handed in by a subclass constructor and offers static inflate and bind factories. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding.inflateInternal or to the
 * inherited bind. Because the class is abstract, the object returned is always a concrete
 * subclass, and that subclass decides which view fills each field.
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

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class AcMmSpecialScanOutputBinding extends ViewDataBinding {
  @NonNull
  public final ZSuperTextView tvCheck;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final ZSuperTextView tvMachineTaizan;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is assigned straight from its argument, so which mapped view lands in which field
   * depends only on the order the subclass passes them in.
   */
  protected AcMmSpecialScanOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZSuperTextView tvCheck, TextView tvMachineName, ZSuperTextView tvMachineTaizan, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvMachineName = tvMachineName;
    this.tvMachineTaizan = tvMachineTaizan;
    this.tvName = tvName;
  }

  @NonNull
  public static AcMmSpecialScanOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMmSpecialScanOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMmSpecialScanOutputBinding>inflateInternal(inflater, R.layout.ac_mm_special_scan_output, root, attachToRoot, component);
  }

  @NonNull
  public static AcMmSpecialScanOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMmSpecialScanOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated tree detached, so the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<AcMmSpecialScanOutputBinding>inflateInternal(inflater, R.layout.ac_mm_special_scan_output, null, false, component);
  }

  public static AcMmSpecialScanOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMmSpecialScanOutputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that belongs to this layout, and the
    // result is cast to this abstract type.
    return (AcMmSpecialScanOutputBinding)bind(component, view, R.layout.ac_mm_special_scan_output);
  }
}
