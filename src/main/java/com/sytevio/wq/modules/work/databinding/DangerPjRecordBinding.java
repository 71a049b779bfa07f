/*
 * Typed handle to the danger_pj_record layout, exposing its DropDownMenu and the LinearLayout that
 * holds the filter content. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which return the
 * concrete subclass for that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the matching deprecated overload.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baiiu.filter.DropDownMenu;
import com.sytevio.wq.modules.work.R;

public abstract class DangerPjRecordBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final LinearLayout mFilterContentView;

  /**
   * Subclasses locate the two views in the inflated tree and hand them in here, so both fields are
   * fixed for the lifetime of the binding.
   */
  protected DangerPjRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, LinearLayout mFilterContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.mFilterContentView = mFilterContentView;
  }

  @NonNull
  public static DangerPjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding pipeline rather than a plain LayoutInflater call, so
    // the result is the subclass tied to danger_pj_record while root and attachToRoot behave as in
    // a normal inflate.
    return ViewDataBinding.<DangerPjRecordBinding>inflateInternal(inflater, R.layout.danger_pj_record, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the view is created without layout params
    // from any parent and is left detached.
    return ViewDataBinding.<DangerPjRecordBinding>inflateInternal(inflater, R.layout.danger_pj_record, null, false, component);
  }

  public static DangerPjRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which resolves the binding for this layout id on the
    // given view.
    return (DangerPjRecordBinding)bind(component, view, R.layout.danger_pj_record);
  }
}
