/*
 * Static ways to obtain a unit_detail binding: inflate the layout, optionally into a parent, or
 * bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.unit_detail to ViewDataBinding.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.contactmodule.R;

/**
 * Data binding base class for unit_detail. The layout binds no views by field.
 */
public abstract class UnitDetailBinding extends ViewDataBinding {
  protected UnitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root, when given, also supplies
    // its layout params.
    return ViewDataBinding.<UnitDetailBinding>inflateInternal(inflater, R.layout.unit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, for callers that add the view to a container later.
    return ViewDataBinding.<UnitDetailBinding>inflateInternal(inflater, R.layout.unit_detail, null, false, component);
  }

  public static UnitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type; the layout id tells bind which binding to
    // build.
    return (UnitDetailBinding)bind(component, view, R.layout.unit_detail);
  }
}
