/*
 * Provides the ways to get a binding for activity_reg_success. Each inflate overload without a
 * component fetches DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That
 * overload inflates R.layout.activity_reg_success through ViewDataBinding.inflateInternal. The
 * bind pair follows the same pattern for an already inflated view.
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
 * Data binding base class for activity_reg_success. The layout binds no views by field.
 */
public abstract class ActivityRegSuccessBinding extends ViewDataBinding {
  protected ActivityRegSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation is the only step: the default component is filled in and nothing else changes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the new tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityRegSuccessBinding>inflateInternal(inflater, R.layout.activity_reg_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used here, so placing the returned root is left to the
    // caller.
    return ViewDataBinding.<ActivityRegSuccessBinding>inflateInternal(inflater, R.layout.activity_reg_success, null, false, component);
  }

  public static ActivityRegSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose root came from activity_reg_success.
    return (ActivityRegSuccessBinding)bind(component, view, R.layout.activity_reg_success);
  }
}
