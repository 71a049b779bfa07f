/*
 * Exposes the pm_ac_details layout as a PmAcDetailsBinding, created by inflation or by binding
 * existing views. Each convenience overload adds DataBindingUtil's default component and calls its
 * deprecated counterpart. Those counterparts pass R.layout.pm_ac_details to ViewDataBinding.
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
 * Data binding base class for pm_ac_details. The layout binds no views by field.
 */
public abstract class PmAcDetailsBinding extends ViewDataBinding {
  /**
   * Subclass-only constructor, where the subclass decides the local field count.
   */
  protected PmAcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PmAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens inside inflateInternal with this layout id, and attachToRoot decides
    // whether root becomes the parent.
    return ViewDataBinding.<PmAcDetailsBinding>inflateInternal(inflater, R.layout.pm_ac_details, root, attachToRoot, component);
  }

  @NonNull
  public static PmAcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the view comes back standalone.
    return ViewDataBinding.<PmAcDetailsBinding>inflateInternal(inflater, R.layout.pm_ac_details, null, false, component);
  }

  public static PmAcDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmAcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned for this layout id.
    return (PmAcDetailsBinding)bind(component, view, R.layout.pm_ac_details);
  }
}
