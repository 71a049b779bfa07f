/*
 * Gives code typed access to seven views of the hydro_power_modify layout, held in final fields on
 * top of the data binding base class: four EditTextRow input rows and three ZSuperTextView rows.
 * Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.hydro_power_modify. Each passes either the caller's component or DataBindingUtil's
 * default one. A concrete subclass supplies the actual views through the protected constructor, so
 * these fields are set once and never change.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.EditTextRow;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class HydroPowerModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditTextRow etCode;

  @NonNull
  public final EditTextRow etCurrent;

  @NonNull
  public final EditTextRow etName;

  @NonNull
  public final EditTextRow etVoltage;

  @NonNull
  public final ZSuperTextView tvArea;

  @NonNull
  public final ZSuperTextView tvBrand;

  @NonNull
  public final ZSuperTextView tvMain;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument lands in
   * the field of the same position; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected HydroPowerModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextRow etCode, EditTextRow etCurrent, EditTextRow etName, EditTextRow etVoltage,
      ZSuperTextView tvArea, ZSuperTextView tvBrand, ZSuperTextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etCurrent = etCurrent;
    this.etName = etName;
    this.etVoltage = etVoltage;
    this.tvArea = tvArea;
    this.tvBrand = tvBrand;
    this.tvMain = tvMain;
  }

  @NonNull
  public static HydroPowerModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, filling in DataBindingUtil's default binding
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates R.layout.hydro_power_modify into parent and returns the binding
    // typed as this class.
    return ViewDataBinding.<HydroPowerModifyBinding>inflateInternal(inflater, R.layout.hydro_power_modify, parent, attachToParent, component);
  }

  @NonNull
  public static HydroPowerModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydroPowerModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate the root standalone, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<HydroPowerModifyBinding>inflateInternal(inflater, R.layout.hydro_power_modify, null, false, component);
  }

  public static HydroPowerModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HydroPowerModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a hydro_power_modify hierarchy.
    return (HydroPowerModifyBinding)bind(component, view, R.layout.hydro_power_modify);
  }
}
