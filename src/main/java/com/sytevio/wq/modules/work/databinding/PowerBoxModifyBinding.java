/*
 * Declares the data-binding class for the power_box_modify layout. It has nine public view fields:
 * one SuperButton, six EditTextRows and two ZSuperTextViews, each set once in the protected
 * constructor. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * returns the concrete binding class for that layout. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class PowerBoxModifyBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnDelete;

  @NonNull
  public final EditTextRow etCode;

  @NonNull
  public final EditTextRow etCurrent;

  @NonNull
  public final EditTextRow etCurrentDevice;

  @NonNull
  public final EditTextRow etCurrentTemp;

  @NonNull
  public final EditTextRow etName;

  @NonNull
  public final EditTextRow etSurplusVoltage;

  @NonNull
  public final ZSuperTextView tvArea;

  @NonNull
  public final ZSuperTextView tvBrand;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The subclass
   * in this document passes 0.
   */
  protected PowerBoxModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnDelete, EditTextRow etCode, EditTextRow etCurrent, EditTextRow etCurrentDevice,
      EditTextRow etCurrentTemp, EditTextRow etName, EditTextRow etSurplusVoltage,
      ZSuperTextView tvArea, ZSuperTextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etCode = etCode;
    this.etCurrent = etCurrent;
    this.etCurrentDevice = etCurrentDevice;
    this.etCurrentTemp = etCurrentTemp;
    this.etName = etName;
    this.etSurplusVoltage = etSurplusVoltage;
    this.tvArea = tvArea;
    this.tvBrand = tvBrand;
  }

  @NonNull
  public static PowerBoxModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component never touch the
    // deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerBoxModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. The fields
    // still point at views inside the layout.
    return ViewDataBinding.<PowerBoxModifyBinding>inflateInternal(inflater, R.layout.power_box_modify, root, attachToRoot, component);
  }

  @NonNull
  public static PowerBoxModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerBoxModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout stays detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<PowerBoxModifyBinding>inflateInternal(inflater, R.layout.power_box_modify, null, false, component);
  }

  public static PowerBoxModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerBoxModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, so view is expected to be
    // the root of an inflated power_box_modify layout.
    return (PowerBoxModifyBinding)bind(component, view, R.layout.power_box_modify);
  }
}
