/*
 * Static factories that produce a switch_organization_fragment binding, either by inflating the
 * layout or by binding an existing view from it. Each call without a component argument resolves
 * DataBindingUtil's default component. It then delegates to the deprecated overload of the same
 * shape, where the layout id reaches ViewDataBinding.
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
 * Data binding base class for switch_organization_fragment. The layout binds no views by field.
 */
public abstract class SwitchOrganizationFragmentBinding extends ViewDataBinding {
  protected SwitchOrganizationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observable tracking
    // from it; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwitchOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchOrganizationFragmentBinding>inflateInternal(inflater, R.layout.switch_organization_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchOrganizationFragmentBinding>inflateInternal(inflater, R.layout.switch_organization_fragment, null, false, component);
  }

  public static SwitchOrganizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchOrganizationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for an already inflated view using this layout id, and the result is
    // narrowed to this type.
    return (SwitchOrganizationFragmentBinding)bind(component, view, R.layout.switch_organization_fragment);
  }
}
