/*
 * Declares the data-binding type for the activity_common_both_search_selected_list layout: an
 * abstract ViewDataBinding exposing an included bottom-select binding, a PmsEditText search field
 * and a LinearLayout content area. Its static inflate and bind methods route through
 * ViewDataBinding and DataBindingUtil, which create the concrete subclass for this layout and
 * return it cast to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.work.R;

public abstract class ActivityCommonBothSearchSelectedListBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a View; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final CommonBottomSelectBinding commonBottomSelect;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * it.
   */
  protected ActivityCommonBothSearchSelectedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBottomSelectBinding commonBottomSelect, PmsEditText etSearch,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottomSelect = commonBottomSelect;
    this.etSearch = etSearch;
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityCommonBothSearchSelectedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBothSearchSelectedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to the inflater through
    // attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_both_search_selected_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBothSearchSelectedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBothSearchSelectedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_both_search_selected_list, null, false, component);
  }

  public static ActivityCommonBothSearchSelectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBothSearchSelectedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the general ViewDataBinding, so the result is cast to this type.
    return (ActivityCommonBothSearchSelectedListBinding)bind(component, view, R.layout.activity_common_both_search_selected_list);
  }
}
