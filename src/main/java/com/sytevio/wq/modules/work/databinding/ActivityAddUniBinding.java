/*
 * Declares the data-binding base for the add-uni layout, exposing its two PmsSuperEditText fields
 * and one ZSuperTextView field as final references. Each static inflate or bind overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart asks ViewDataBinding to inflate or bind against R.layout.activity_add_uni. The
 * constructor is protected, so instances come from a subclass that supplies the resolved views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsSuperEditText;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityAddUniBinding extends ViewDataBinding {
  @NonNull
  public final PmsSuperEditText ptUniCode;

  @NonNull
  public final PmsSuperEditText ptUniName;

  @NonNull
  public final ZSuperTextView ptUniType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * shown subclass passes zero.
   */
  protected ActivityAddUniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PmsSuperEditText ptUniCode, PmsSuperEditText ptUniName, ZSuperTextView ptUniType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptUniCode = ptUniCode;
    this.ptUniName = ptUniName;
    this.ptUniType = ptUniType;
  }

  @NonNull
  public static ActivityAddUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUniBinding>inflateInternal(inflater, R.layout.activity_add_uni, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the root comes back
    // detached.
    return ViewDataBinding.<ActivityAddUniBinding>inflateInternal(inflater, R.layout.activity_add_uni, null, false, component);
  }

  public static ActivityAddUniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUniBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding that belongs to this layout for the view; the cast narrows
    // that result to this base type.
    return (ActivityAddUniBinding)bind(component, view, R.layout.activity_add_uni);
  }
}
