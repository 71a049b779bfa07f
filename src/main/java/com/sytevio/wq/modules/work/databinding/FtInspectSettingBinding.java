/*
 * Declares the data-binding holder for the ft_inspect_setting layout and exposes its quality-check
 * and safe-check text views; a concrete subclass supplies the binding behaviour. The overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding's inflateInternal or
 * bind with this layout's id and cast the result to this type.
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

import com.sytevio.wq.modules.work.R;

public abstract class FtInspectSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQualityCheck;

  @NonNull
  public final TextView tvSafeCheck;

  /**
   * Protected so that only the implementation subclass builds instances. The two views arrive
   * already resolved by that subclass.
   */
  protected FtInspectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQualityCheck, TextView tvSafeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQualityCheck = tvQualityCheck;
    this.tvSafeCheck = tvSafeCheck;
  }

  @NonNull
  public static FtInspectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, root and attachToRoot are handed through unchanged,
    // so attaching is left to inflateInternal.
    return ViewDataBinding.<FtInspectSettingBinding>inflateInternal(inflater, R.layout.ft_inspect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FtInspectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view has no parent and is not attached.
    return ViewDataBinding.<FtInspectSettingBinding>inflateInternal(inflater, R.layout.ft_inspect_setting, null, false, component);
  }

  @NonNull
  public static FtInspectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FtInspectSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for ft_inspect_setting being a subclass of this
    // type.
    return (FtInspectSettingBinding)bind(component, view, R.layout.ft_inspect_setting);
  }
}
